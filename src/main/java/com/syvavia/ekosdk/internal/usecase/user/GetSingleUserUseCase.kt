/*
 * Observes one user from the repository and triggers a fetch of the same user, joining both
 * through RxAmity.safeMergeFlowableWithCompletable so a single subscription covers the two.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import com.syvavia.ekosdk.internal.util.RxAmity

import io.reactivex.Flowable

class GetSingleUserUseCase {

    fun execute(userId: String): Flowable<AmityUser> {
        val fetchUserCompletable = UserRepository().fetchUser(userId)
        val singleUser = UserRepository().observeUser(userId)

        return RxAmity.safeMergeFlowableWithCompletable(singleUser, fetchUserCompletable)
    }

}
