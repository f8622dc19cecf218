/*
 * Update hub model adding only a picture to _id, name and settings.
 */
package com.syvavia.unlock.model

open class UpdatePictureHubModel(
        var picture: String = "",
        _id: String = "",
        name: String = "",
        settings: HubSettingModel
): UpdateHubModel(_id, name, settings)
