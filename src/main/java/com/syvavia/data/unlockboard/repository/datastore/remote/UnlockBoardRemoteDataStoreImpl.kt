/*
 * Sends unlock-board and contact-search requests through RxEkoStream. Each reply is mapped by
 * casting its first result to a JSONArray, so callers receive unparsed JSON.
 */
package com.syvavia.data.unlockboard.repository.datastore.remote

import com.syvavia.Models.UnlockBoard
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.LeaderboardRequestAction
import com.syvavia.Stream.requests.UnlockRequestAction
import com.google.common.collect.Maps
import io.reactivex.Single
import org.json.JSONArray

class UnlockBoardRemoteDataStoreImpl: UnlockBoardRemoteDataStore {
    override fun getAll(): Single<JSONArray> {
        val params = HashMap<String, Any>()
        params["skip"] = 0
        // Requests the first five entries, starting at offset zero.
        params["limit"] = 5

        // Sends the global leaderboard action with the weekly period and the paging parameters.
        return RxEkoStream.send(LeaderboardRequestAction.GLOBAL, UnlockBoard.WEEKLY, params)
                .map {
                    // If the first result is not a JSONArray, the cast throws and the Single
                    // fails.
                    it.result1.get() as JSONArray
                }
    }

    override fun searchNetworkContacts(gid: String, keyword: String): Single<JSONArray> {
        val params = Maps.newHashMap<String, Any>();
        params["gid"] = gid
        params["keyword"] = keyword
        params["skip"] = 0
        params["limit"] = 100

        // gid and keyword are passed to the request as separate arguments.
        return  RxEkoStream.send(UnlockRequestAction.SEARCH_NETWORK_CONTACTS, gid, keyword)
                .map {
                    // The same cast rule applies here: a non-array result fails the Single.
                    it.result1.get() as JSONArray
                }
    }
}
