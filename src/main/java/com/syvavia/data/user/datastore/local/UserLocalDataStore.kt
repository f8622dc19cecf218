/*
 * Declares the local user store: Rx reads of stored UserDB records, either one by a getter
 * request, by id, or the favorite contacts, plus Completable writes that save user JSON or toggle
 * the favorite flag.
 */
package com.syvavia.data.user.datastore.local

import com.syvavia.Models.UserDB
import com.syvavia.realm.UserDBSingleGetter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject

interface UserLocalDataStore {
    fun single(request: UserDBSingleGetter): Single<UserDB>
    fun managed(request: UserDBSingleGetter): Flowable<UserDB>
    fun getUser(userId: String): Flowable<List<UserDB>>
    fun getFavoriteContacts(): Flowable<List<UserDB>>
    fun save(array: JSONArray): Completable
    fun save(json: JSONObject): Completable
    fun addFavoriteContact(userId: String): Completable
    fun removeFavoriteContact(userId: String): Completable
}
