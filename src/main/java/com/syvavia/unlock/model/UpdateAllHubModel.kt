/*
 * Update hub model with description and picture; _id, name and settings pass to UpdateHubModel.
 */
package com.syvavia.unlock.model

open class UpdateAllHubModel (
        var description: String = "",
        var picture: String = "",
        _id: String = "",
        name: String = "",
        settings: HubSettingModel
): UpdateHubModel(_id, name, settings)
