/*
 * Like a plain poll fetch, this sends a GET for the poll id on the IO scheduler and upserts any
 * returned JSON into Realm, but then emits the stored PollDB once the transaction has completed.
 */
package com.syvavia.unlock.topic.usecase

import com.syvavia.App.RealmLogger
import com.syvavia.Models.Poll
import com.syvavia.Models.PollDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.PollRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GetSinglePollLegacyUC : BaseLegacyUC {

    fun execute(id: String): Single<PollDB> {
        return RxEkoStream
                .send(PollRequestAction.GET, id)
                .subscribeOn(Schedulers.io())
                .flatMap { result ->
                    return@flatMap EkoRealmTransaction.executeAsCompletable { realm ->
                        if (result.result1.isPresent) {
                            Poll.createOrUpdate(realm, result.result1.get() as JSONObject)
                        }
                    }
                    .toSingle { Poll.findById(RealmLogger.getInstance(), id) }
                }
    }
}
