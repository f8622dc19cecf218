/*
 * Sends a vote for a poll's chosen options on the IO scheduler, then updates local Realm state in
 * one transaction once the server replies. The chosen option is marked voted with its count
 * raised, and the response JSON is stored as a Commendation record.
 */
package com.syvavia.unlock.topic.usecase

import com.syvavia.Models.Commendation
import com.syvavia.Models.PollOption
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.PollRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object VotePollLegacyUC : BaseLegacyUC {

    fun execute(pollId: String, optionIds: List<String>): Completable {
        // An empty selection sends no request and completes at once.
        return if (optionIds.isEmpty()) {
            Completable.complete()
        } else {
            RxEkoStream
                    .send(PollRequestAction.VOTE, pollId, optionIds)
                    .subscribeOn(Schedulers.io())
                    .flatMapCompletable { result ->
                        return@flatMapCompletable EkoRealmTransaction.executeAsCompletable { realm ->
                            if (result.result1.isPresent) {
                                // Only the first id in optionIds is marked and counted locally;
                                // for example, ["a","b"] sends both ids but raises only option "a"
                                // by one.
                                val pollOption = PollOption.findById(realm, optionIds.first())
                                pollOption.isVoted = true
                                pollOption.votes += 1
                                Commendation.createOrUpdate(realm, result.result1.get() as JSONObject)
                            }
                        }
                    }
        }
    }
}
