/*
 * Adds an _id to HubModel; the update hub models build on this.
 */
package com.syvavia.unlock.model

open class UpdateHubModel (
        var _id: String = "",
        name: String = "",
        settings: HubSettingModel
): HubModel(name, settings)
