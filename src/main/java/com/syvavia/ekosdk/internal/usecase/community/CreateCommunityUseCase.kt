/*
 * Creates a community through the non-admin path. Only the display name is checked; every
 * argument, including needApprovalOnPostCreation, then goes to a new CommunityRepository.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.gson.JsonObject

import io.reactivex.Single

internal class CreateCommunityUseCase {

    fun execute(
        displayName: String,
        description: String?,
        categoryIds: List<String>?,
        isPublic: Boolean?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?,
        needApprovalOnPostCreation: Boolean?
    ): Single<AmityCommunity> {
        // Checked eagerly at call time, before any Single exists.
        EkoPreconditions.checkValidParameter(displayName, "displayName")
        // The arguments are positional, and categoryIds comes before isPublic here, unlike the
        // admin create, so keep this order aligned with the repository signature.
        return CommunityRepository().createCommunity(
            displayName,
            description,
            categoryIds,
            isPublic,
            metadata,
            userIds,
            avatarFileId,
            needApprovalOnPostCreation
        )
    }

}
