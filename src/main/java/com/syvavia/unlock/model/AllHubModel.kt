/*
 * Hub model adding a description and picture; name and settings go to HubModel.
 */
package com.syvavia.unlock.model

open class AllHubModel(
var description: String = "",
var picture: String = "",
name: String = "",
settings: HubSettingModel
): HubModel(name, settings)
