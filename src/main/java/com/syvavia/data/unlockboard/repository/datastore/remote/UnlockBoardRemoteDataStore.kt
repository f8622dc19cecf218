/*
 * Contract for fetching the unlock board and searching network contacts as raw JSON arrays.
 */
package com.syvavia.data.unlockboard.repository.datastore.remote

import io.reactivex.Single
import org.json.JSONArray

interface UnlockBoardRemoteDataStore {
    fun getAll(): Single<JSONArray>
    fun searchNetworkContacts(gid: String, keyword: String): Single<JSONArray>
}
