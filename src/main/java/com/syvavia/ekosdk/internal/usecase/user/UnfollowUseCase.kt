/*
 * Hands the user id to UserRepository.unfollow and returns its Completable unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.user

import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Completable

internal class UnfollowUseCase {

    fun execute(userId: String): Completable {
        return UserRepository().unfollow(userId)
    }
}
