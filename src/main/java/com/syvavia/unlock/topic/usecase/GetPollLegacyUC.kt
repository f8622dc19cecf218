/*
 * Fetches one poll by id with a GET request on the IO scheduler and writes the returned JSON into
 * Realm inside a single transaction, completing once that write finishes. When the response
 * carries no payload, nothing is written and the Completable still completes; a payload that isn't
 * a JSONObject fails the cast inside the transaction.
 */
package com.syvavia.unlock.topic.usecase

import com.syvavia.Models.Poll
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.PollRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetPollLegacyUC : BaseLegacyUC {

    fun execute(id: String): Completable {
        return RxEkoStream
                .send(PollRequestAction.GET, id)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { result ->
                    return@flatMapCompletable EkoRealmTransaction.executeAsCompletable { realm ->
                        if (result.result1.isPresent) {
                            Poll.createOrUpdate(realm, result.result1.get() as JSONObject)
                        }
                    }
                }
    }
}
