/*
 * Blocks the calling thread until the flag stream emits, returning false when isFlaggedByMe is
 * null.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

class IsUserFlaggedByMeUseCase {

    fun execute(userId: String): Boolean {
        return UserRepository().getUserFlag(userId).blockingFirst()?.isFlaggedByMe ?: false
    }

}
