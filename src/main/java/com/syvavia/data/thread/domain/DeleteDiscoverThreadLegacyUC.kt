/*
 * Deletes a discover thread on the server by sending THREAD_DELETE with its id. mapResults from
 * BaseLegacyUC then turns the reply into a Single<JSONObject>.
 */
package com.syvavia.data.thread.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UnlockRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single

import org.json.JSONObject

object DeleteDiscoverThreadLegacyUC: BaseLegacyUC {
    fun execute(threadId: String): Single<JSONObject> =
        RxEkoStream
            .send(UnlockRequestAction.THREAD_DELETE, threadId)
            .run { mapResults() }
}
