/*
 * Requests every commendation for a user and key over RxEkoStream on the io scheduler, writes each
 * returned object into Realm, and emits detached copies as one list. The Single is bridged from a
 * Publisher: the Realm block pushes the list with onNext, and the stream's completion then
 * completes the Single with that list.
 */
package com.syvavia.Commendation.domain

import com.syvavia.Models.Commendation
import com.syvavia.Models.CommendationDB
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object GetAllForUserLegacyUC : BaseLegacyUC {
    fun execute(userId: String, key: String): Single<ArrayList<CommendationDB>> {
        return Single.fromPublisher<ArrayList<CommendationDB>> { s -> RxEkoStream
                .send(CommendationRequestAction.GET_ALL_FOR_USER, userId, key)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONArray> { realm, data ->
                    val arr = ArrayList<CommendationDB>(data!!.length())
                    for (i in 0 until data.length()) {
                        val json = data.optJSONObject(i)
                        // We create or update the commendation object
                        Commendation
                                .createOrUpdate(realm, json)
                                .db
                                ?.let { realm.copyFromRealm(it) }
                                ?.let { arr.add(it) }
                    }

                    s.onNext(arr)
                }
                .toFlowable<ArrayList<CommendationDB>>()
                .subscribe(s)
        }
    }
}
