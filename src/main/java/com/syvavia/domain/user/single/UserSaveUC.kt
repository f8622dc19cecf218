/*
 * Hands a user JSON object to the repository's save and returns its Completable unchanged, adding
 * no logic of its own.
 */
package com.syvavia.domain.user.single

import com.syvavia.data.user.repository.UserRepository

import io.reactivex.Completable

import javax.inject.Inject

import org.json.JSONObject

class UserSaveUC @Inject
constructor(private val repository: UserRepository) {

    fun execute(json: JSONObject): Completable {
        return repository.save(json)
    }
}
