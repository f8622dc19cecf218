/*
 * Update hub model adding only a description to _id, name and settings.
 */
package com.syvavia.unlock.model

open class UpdateDescriptionHubModel(
        var description: String = "",
        _id: String = "",
        name: String = "",
        settings: HubSettingModel
): UpdateHubModel(_id, name, settings)
