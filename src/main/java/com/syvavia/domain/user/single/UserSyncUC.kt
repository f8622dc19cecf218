/*
 * Asks the repository to sync one user by id and returns its Completable unchanged.
 */
package com.syvavia.domain.user.single

import com.syvavia.data.user.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

class UserSyncUC @Inject
constructor(private val repository: UserRepository) {

    fun execute(userId: String): Completable {
        return repository.sync(userId)
    }
}
