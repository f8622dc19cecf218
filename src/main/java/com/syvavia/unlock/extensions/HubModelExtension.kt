/*
 * Builds the hub model subtype that matches which of the description and picture URL strings are
 * non-empty, copying the receiver's name and settings.
 */
package com.syvavia.unlock.extensions

import com.syvavia.unlock.model.AllHubModel
import com.syvavia.unlock.model.DescriptionHubModel
import com.syvavia.unlock.model.HubModel
import com.syvavia.unlock.model.PictureHubModel

fun HubModel.mapToHubModel(description: String, pictureUrl: String): HubModel {
    return when {
        // Only emptiness picks the branch: a description "x" with an empty URL gives
        // DescriptionHubModel, and both non-empty reach AllHubModel.
        description.isEmpty() && pictureUrl.isEmpty() -> HubModel(
                name,
                settings
        )
        description.isNotEmpty() && pictureUrl.isEmpty() -> DescriptionHubModel(
                description,
                name,
                settings
        )
        pictureUrl.isNotEmpty() && description.isEmpty() -> PictureHubModel(
                pictureUrl,
                name,
                settings
        )
        else -> AllHubModel(
                description,
                pictureUrl,
                name,
                settings
        )
    }
}
