/*
 * Sends a follow request for the given user id through a new UserRepository and returns the
 * resulting follow status.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import io.reactivex.Single

internal class UserFollowRequestUseCase {
    fun execute(userId: String): Single<AmityFollowStatus> {
        val repo = UserRepository()
        return repo.requestFollow(userId)
    }
}
