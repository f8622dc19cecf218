/*
 * Asks the repository to sync several users by id in one call, returning its Completable
 * unchanged.
 */
package com.syvavia.domain.user.single

import com.syvavia.data.user.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

class UserSyncByIdsUC @Inject
constructor(private val repository: UserRepository) {

    fun execute(userId: Array<String> ): Completable {
        return repository.syncByIds(userId)
    }
}
