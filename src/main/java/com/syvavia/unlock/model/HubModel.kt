/*
 * Base hub with a name and required settings, which subclasses pass up.
 */
package com.syvavia.unlock.model

open class HubModel (
var name: String = "",
var settings: HubSettingModel
)
