/*
 * Declares local contact storage: reading one contact once or as a live stream, streaming contact
 * indexes, and writing contacts, users, indexes and last-seen times, each write returned as a
 * Completable.
 */
package com.syvavia.data.contact.datastore.local

import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.realm.ContactDBSingleGetter
import com.google.gson.JsonArray

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

interface ContactLocalDataStore {
    fun single(request: ContactDBSingleGetter): Single<ContactDB>
    fun managed(request: ContactDBSingleGetter): Flowable<ContactDB>
    fun indexes(): Flowable<List<ContactIndexListDB>>
    /**
     * startIndex is added to each element's position in the array when the contact is stored.
     */
    fun save(array: JSONArray, startIndex: Int): Completable
    fun saveUsers(array: JsonArray): Completable
    fun saveIndexes(json: JSONObject): Completable
    fun saveContactLastSeen(activeContactList: List<ActiveContact>): Completable
}
