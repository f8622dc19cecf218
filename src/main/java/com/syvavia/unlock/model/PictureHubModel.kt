/*
 * Hub model adding only a picture; name and settings go to HubModel.
 */
package com.syvavia.unlock.model

open class PictureHubModel(
        var picture: String = "",
        name: String = "",
        settings: HubSettingModel
): HubModel(name, settings)
