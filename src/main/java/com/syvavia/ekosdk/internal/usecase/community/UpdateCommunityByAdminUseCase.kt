/*
 * Updates a community through the admin path by forwarding the id and every field, in positional
 * order, to a new CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.google.gson.JsonObject

import io.reactivex.Single

internal class UpdateCommunityByAdminUseCase {

    fun execute(
        communityId: String,
        displayName: String?,
        description: String?,
        isOfficial: Boolean?,
        isPublic: Boolean?,
        onlyAdminCanPost: Boolean?,
        categoryIds: List<String>?,
        metadata: JsonObject?,
        avatarFileId: String?
    ): Single<AmityCommunity> {
        // communityId is not checked here, unlike delete or get. Each nullable field is forwarded
        // as received, null included, so any meaning of null is decided by the repository.
        return CommunityRepository().updateCommunityByAdmin(
            communityId,
            displayName,
            description,
            isOfficial,
            isPublic,
            onlyAdminCanPost,
            categoryIds,
            metadata,
            avatarFileId
        )
    }
}
