/*
 * Implements the remote contact store by handing each call, arguments unchanged, to a matching
 * legacy use-case object. Threading and parsing of the replies therefore come from those objects.
 */
package com.syvavia.data.contact.datastore.remote

import com.syvavia.contacts.usecase.GetContactsLegacyUC
import com.syvavia.contacts.usecase.SyncContactsLegacyUC
import com.syvavia.data.contact.domain.GetActiveContactsLegacyUC
import com.syvavia.data.contact.domain.GetContactListIndexesLegacyUC
import com.syvavia.data.contact.domain.SearchContactsLegacyUC
import com.syvavia.search.model.SearchNetworkContactsResult

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

class ContactRemoteDataStoreImpl : ContactRemoteDataStore {

    /**
     * Kotlin does not allow overriding functions to redeclare defaults, so calls still get the
     * interface's empty-string tag default.
     */
    override fun sync(startIndex: Int, limit: Int, tag: String): Single<JSONArray> =
        SyncContactsLegacyUC.execute(startIndex, limit, tag)

    override fun syncIndexes(): Single<JSONObject> = GetContactListIndexesLegacyUC.execute()

    /**
     * Results arrive already converted into SearchNetworkContactsResult by SearchContactsLegacyUC.
     */
    override fun search(
        query: String,
        skip: Int,
        limit: Int,
        tag: String,
    ): Single<SearchNetworkContactsResult> = SearchContactsLegacyUC.execute(query, skip, limit, tag)

    override fun fetchActiveContacts(): Single<JSONObject> = GetActiveContactsLegacyUC.execute()

    /**
     * This takes the same arguments as sync but goes to a different use case.
     */
    override fun get(startIndex: Int, limit: Int, tag: String): Single<JSONArray> =
        GetContactsLegacyUC.execute(startIndex, limit, tag)
}
