/*
 * Forwards the user id, optional display name and optional auth token to UserRepository.login,
 * returning its Completable.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class LoginUserUsecase {

    /**
     * Log in a user
     */
    fun execute(userId: String, displayName: String?, authToken: String?): Completable {
        return UserRepository().login(userId, displayName, authToken)
    }
}
