/*
 * Declares the remote contact calls. Paged sync and get return JSON arrays, the index and
 * active-contact lookups return JSON objects, and a paged search returns a typed result.
 */
package com.syvavia.data.contact.datastore.remote

import com.syvavia.search.model.SearchNetworkContactsResult

import io.reactivex.Single

import org.json.JSONArray
import org.json.JSONObject

interface ContactRemoteDataStore {
    fun sync(startIndex: Int, limit: Int, tag: String = ""): Single<JSONArray>

    fun syncIndexes(): Single<JSONObject>

    /**
     * An empty or blank tag adds no tag option to the search request.
     */
    fun search(
        query: String,
        skip: Int,
        limit: Int,
        tag: String = "",
    ): Single<SearchNetworkContactsResult>

    fun fetchActiveContacts(): Single<JSONObject>

    fun get(startIndex: Int, limit: Int, tag: String = ""): Single<JSONArray>
}
