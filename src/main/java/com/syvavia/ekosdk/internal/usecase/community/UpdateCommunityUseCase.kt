/*
 * Updates a community through the non-admin path, forwarding the id, the editable fields and
 * needApprovalOnPostCreation to a fresh CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.Single

internal class UpdateCommunityUseCase {

    fun execute(
        communityId: String,
        displayName: String?,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        // No argument is validated here. categoryIds precedes isPublic in this positional call,
        // unlike the admin update, so keep the order in step with the repository signature.
        return CommunityRepository().updateCommunity(
            communityId,
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }
}
