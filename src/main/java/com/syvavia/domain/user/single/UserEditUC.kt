/*
 * Passes on the repository's managed stream for one user request, holding back emissions until
 * isLoaded is true and replacing any user whose isValid is false with User.ERROR, so subscribers
 * get that value instead of the invalid record.
 */
package com.syvavia.domain.user.single

import com.syvavia.Models.User
import com.syvavia.Models.UserDB
import com.syvavia.data.user.repository.UserRepository
import com.syvavia.realm.UserDBSingleGetter

import io.reactivex.Flowable

import javax.inject.Inject

class UserEditUC @Inject
constructor(private val repository: UserRepository) {

    fun execute(request: UserDBSingleGetter): Flowable<UserDB> {
        return repository.managed(request)
                .filter { it.isLoaded }
                .map { validated(it) }
    }

    private fun validated(user: UserDB): UserDB {
        var result = user
        if (!result.isValid) {
            result = User.ERROR
        }
        return result
    }
}
