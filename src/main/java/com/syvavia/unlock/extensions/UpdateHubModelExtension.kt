/*
 * Builds the update model subtype that matches which of the description and picture URL are
 * non-empty, carrying over the receiver's _id, name and settings.
 */
package com.syvavia.unlock.extensions

import com.syvavia.unlock.model.UpdateAllHubModel
import com.syvavia.unlock.model.UpdateDescriptionHubModel
import com.syvavia.unlock.model.UpdateHubModel
import com.syvavia.unlock.model.UpdatePictureHubModel

fun UpdateHubModel.mapToUpdateHubModel(description: String, pictureUrl: String): UpdateHubModel {
    return when {
        // Both empty gives a plain UpdateHubModel, while both non-empty reach the final branch and
        // fill every field of UpdateAllHubModel.
        description.isEmpty() && pictureUrl.isEmpty() -> UpdateHubModel(_id, name, settings)
        description.isNotEmpty() && pictureUrl.isEmpty() -> UpdateDescriptionHubModel(
            description,
            _id,
            name,
            settings
        )
        pictureUrl.isNotEmpty() && description.isEmpty() -> UpdatePictureHubModel(
            pictureUrl,
            _id,
            name,
            settings
        )
        else -> UpdateAllHubModel(description, pictureUrl, _id, name, settings)
    }
}
