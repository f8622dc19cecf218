/*
 * Creates a community through the admin path. The display name is checked first, then every
 * argument goes, in the same positional order, to a CommunityRepository built fresh for this call.
 */
package com.syvavia.ekosdk.internal.usecase.community

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import com.google.gson.JsonObject

import io.reactivex.Single

internal class CreateCommunityByAdminUseCase {

    fun execute(
        displayName: String,
        description: String?,
        isOfficial: Boolean?,
        isPublic: Boolean?,
        onlyAdminCanPost: Boolean?,
        categoryIds: List<String>?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?
    ): Single<AmityCommunity> {
        // Runs as soon as execute is called, not when the returned Single is subscribed. No other
        // argument is checked here.
        EkoPreconditions.checkValidParameter(displayName, "displayName")
        // Nullable arguments, including null values, are forwarded exactly as received.
        return CommunityRepository().createCommunityByAdmin(
            displayName,
            description,
            isOfficial,
            isPublic,
            onlyAdminCanPost,
            categoryIds,
            metadata,
            userIds,
            avatarFileId
        )
    }
}
