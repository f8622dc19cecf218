/*
 * Validates the user id, then passes the update to a new UserRepository and returns its Single of
 * the updated AmityUser.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import com.syvavia.ekosdk.internal.repository.user.UserUpdateOption
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Single

internal class UpdateUserUseCase {

    fun execute(userId: String, option: UserUpdateOption): Single<AmityUser> {
        // The id check runs before any repository is created or called.
        EkoPreconditions.checkValidParameter(userId,"userId")
        val userRepo = UserRepository()
        return userRepo.updateUser(userId, option)
    }
}
