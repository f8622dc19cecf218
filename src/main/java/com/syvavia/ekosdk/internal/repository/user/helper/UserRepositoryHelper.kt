/*
 * Each method maps one item to a new public object. Only the user path reads the database, to
 * attach the avatar file. Follow counts are taken as given, and a missing count reads as zero.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserFollowStatusMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper

/**
 * Completes stored users and follow rows with what they refer to, and maps them to the public
 * models.
 */
internal class UserRepositoryHelper {

    /**
     * Attaches the user's stored avatar file (when there is one) and maps the user.
     */
    fun attachDataAndMapToExternal(user: UserEntity): AmityUser {
        // When avatarFileId is null, the user keeps whatever avatar file it already holds.
        user.avatarFileId?.let { fileId -> user.setAvatarFile(UserDatabase.get().fileDao().getByIdNow(fileId)) }
        return EkoUserMapper().map(user)
    }

    /**
     * Nothing is attached here; the follow row goes straight to the mapper.
     */
    fun attachDataAndMapToExternal(follow: EkoUserFollowStatusEntity): AmityFollowRelationship =
        EkoUserFollowStatusMapper().map(follow)

    /**
     * Takes the status from the relationship and the counts from the count row, with a null count
     * becoming 0. For example, followingCount 12 and followerCount null give 12 and 0.
     */
    fun attachUserFollowInfoDataAndMapToExternal(
        relationship: AmityFollowRelationship,
        counts: EkoFollowCountEntity
    ): AmityUserFollowInfo = AmityUserFollowInfo(
        status = relationship.status,
        followingCount = counts.followingCount ?: 0,
        followerCount = counts.followerCount ?: 0
    )

    /**
     * Uses the same zero rule and adds the pending request count, which AmityUserFollowInfo above
     * does not carry.
     */
    fun attachMyFollowInfoDataAndMapToExternal(counts: EkoFollowCountEntity): AmityMyFollowInfo = AmityMyFollowInfo(
        followingCount = counts.followingCount ?: 0,
        followerCount = counts.followerCount ?: 0,
        pendingRequestCount = counts.pendingCount ?: 0
    )
}
