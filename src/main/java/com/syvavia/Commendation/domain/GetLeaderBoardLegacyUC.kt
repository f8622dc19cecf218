/*
 * Fetches the leaderboard as an array of sections, each an array of entries. It stores each
 * entry's user in Realm and emits one flat list of entry objects with a null between sections. For
 * example, [[a,b],[c]] becomes [a, b, null, c]. As in the commendation use case, a Publisher is
 * bridged into a Single, and the list is pushed with onNext inside the Realm block.
 */
package com.syvavia.Commendation.domain

import com.syvavia.Models.User
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject

object GetLeaderBoardLegacyUC : BaseLegacyUC {
    fun execute(): Single<ArrayList<JSONObject?>> {
        return Single.fromPublisher<ArrayList<JSONObject?>> { s -> RxEkoStream
                .send(CommendationRequestAction.GET_LEADERBOARD)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONArray> { realm, jsonArray ->
                    val result = ArrayList<JSONObject?>()
                    for (i in 0 until jsonArray!!.length()) {
                        // A non-array section adds no entries but still adds a null, so [[a], x,
                        // [b]] becomes [a, null, null, b].
                        val section = jsonArray.optJSONArray(i)
                        if (section != null) {
                            for (j in 0 until section.length()) {
                                val item = section.optJSONObject(j)
                                result.add(item)
                                val userJson = item.optJSONObject("user")
                                // Only the nested user object is written to Realm; the entry
                                // itself is returned as raw JSON.
                                User.createOrUpdate(realm, userJson)
                            }
                        }
                        result.add(null)
                    }
                    // Remove last 'null'.
                    if (result.size > 0) {
                        result.removeAt(result.size - 1)
                    }

                    s.onNext(result)
                }
                .toFlowable<ArrayList<JSONObject?>>()
                .subscribe(s)
        }
    }
}
