/*
 * Turns a stored follow-status row into an AmityFollowRelationship. Both the source and the target
 * user are looked up in the local user database by id, and the status string is converted with
 * AmityFollowStatus.enumOf.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class EkoUserFollowStatusMapper {
    private fun mapper(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return AmityFollowRelationship(
            getUser(entity.sourceUserId),
            getUser(entity.targetUserId),
            AmityFollowStatus.enumOf(entity.status)
        )
    }

    /**
     * Returns null when there is no local row for the id, so either side of the relationship can
     * be null. A found row goes through UserRepositoryHelper to get its extra data attached.
     */
    private fun getUser(userId: String): AmityUser? {

        UserDatabase.get().userDao().getByIdNow(userId)?.let { userLocal ->
            return UserRepositoryHelper().attachDataAndMapToExternal(userLocal)
        } ?: return null
    }

    fun map(entity: EkoUserFollowStatusEntity) = mapper(entity)
}
