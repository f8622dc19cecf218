/*
 * Declares the contact operations callers depend on: reading one stored contact or the index
 * lists, saving last-seen data, pulling pages or indexes from the server into storage, searching,
 * and fetching active contacts or contacts by tag.
 */
package com.syvavia.data.contact.repository

import com.syvavia.contacts.model.ActiveContact
import com.syvavia.contacts.model.ActiveContactResult
import com.syvavia.contacts.model.ContactDB
import com.syvavia.contacts.model.ContactIndexListDB
import com.syvavia.realm.ContactDBSingleGetter
import com.syvavia.search.model.SearchNetworkContactsResult
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONArray

interface ContactRepository {
    fun single(request: ContactDBSingleGetter): Single<ContactDB>

    fun indexes(): Flowable<List<ContactIndexListDB>>

    fun updateContactLastSeen(activeContactList: List<ActiveContact>): Completable

    /**
     * When a caller omits tag, the empty default declared here is used, because overriding
     * implementations cannot declare their own default.
     */
    fun sync(startIndex: Int, limit: Int, tag: String = ""): Completable

    fun syncIndexes(): Completable

    fun search(query: String, skip: Int, limit: Int, tag: String = ""): Single<SearchNetworkContactsResult>

    fun getActiveContacts(): Single<ActiveContactResult>

    fun getContactsByTag(startIndex: Int, limit: Int, tag: String): Single<JSONArray>
}
