/*
 * Hub model adding only a description; name and settings go to HubModel.
 */
package com.syvavia.unlock.model

open class DescriptionHubModel(
        var description: String = "",
        name: String = "",
        settings: HubSettingModel
): HubModel(name, settings)
