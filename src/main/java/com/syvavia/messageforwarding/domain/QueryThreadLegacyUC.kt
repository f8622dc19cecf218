/*
 * Requests one page of a group's non-archived threads over RPC on the IO scheduler and saves each
 * returned thread into Realm. Paging depends on the caller: skip counts threads, not pages, so the
 * caller advances it by PAGE_SIZE.
 */
package com.syvavia.messageforwarding.domain

import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class QueryThreadLegacyUC : BaseLegacyUC {
    companion object {
        /**
         * Page limit: with 15, the third page uses skip 30.
         */
        const val PAGE_SIZE = 15
    }

    fun execute(groupId: String, skip: Int): Completable {
        val result: Single<RxRpcCallback.Result> = RxEkoStream.send(
            ThreadRequestAction.QUERY as RPCAction,
            getQuery(groupId),
            getOptions(skip)
        ).subscribeOn(Schedulers.io())
        return result.flatMapToRealmCompletable { realm, threadList: JSONArray ->
            val length = threadList.length()
            // An empty result array writes nothing, and the Completable still completes.
            if (length > 0) {
                for (i in 0 until length) {
                    Thread.createOrUpdate(realm, threadList.getJSONObject(i))
                }
            }
        }
    }

    /**
     * Filters threads by group id under the key "gid".
     */
    private fun getQuery(groupId: String) = mapOf("gid" to groupId)

    /**
     * The options carry the skip, the page limit, a filter that excludes archived threads, and
     * lastActivity with -1 as the sort.
     */
    private fun getOptions(skip: Int) = mapOf(
        "skip" to skip,
        "limit" to PAGE_SIZE,
        "isArchived" to false,
        "sort" to mapOf("lastActivity" to -1)
    )

}
