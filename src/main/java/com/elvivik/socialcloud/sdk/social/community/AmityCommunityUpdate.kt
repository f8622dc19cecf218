/*
 * Carries one community's pending edits and sends them through UpdateCommunityUseCase when
 * update() is called, emitting the updated community as a Single. When it comes from the builder,
 * a null field is one whose setter was never called.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.ekosdk.internal.usecase.community.UpdateCommunityUseCase
import com.google.gson.JsonObject

import io.reactivex.Single

class AmityCommunityUpdate(
    private val communityId: String,
    private val displayName: String?,
    private val description: String?,
    private val isPublic: Boolean?,
    private val categoryIds: List<String>?,
    private val metadata: JsonObject?,
    private val avatarFileId: String?,
    private val needApprovalOnPostCreation: Boolean?
) {
    fun update(): Single<AmityCommunity> {
        return updateCommunity()
    }

    private fun updateCommunity(): Single<AmityCommunity> {
        // The argument order differs from the constructor: categoryIds comes before isPublic here.
        return UpdateCommunityUseCase().execute(
            communityId, displayName, description, categoryIds, isPublic, metadata, avatarFileId, needApprovalOnPostCreation
        )
    }
}
