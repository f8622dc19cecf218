/*
 * Queries discover threads by sending QUERY_UNLOCK with both parameter maps. mapResults from
 * BaseLegacyUC, called with the reply as receiver, turns it into a Single<JSONArray>.
 */
package com.syvavia.data.thread.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single

import org.json.JSONArray

object SyncDiscoverThreadsLegacyUC : BaseLegacyUC {
    fun execute(queryParams: Map<String, String>, optionParams: Map<String, Any>): Single<JSONArray> =
        RxEkoStream
            .send(ThreadRequestAction.QUERY_UNLOCK, queryParams, optionParams)
            .run { mapResults() }
}
