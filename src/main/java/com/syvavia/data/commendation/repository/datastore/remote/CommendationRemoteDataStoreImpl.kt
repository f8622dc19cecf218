/*
 * Sends each request through RxEkoStream with the user id and casts the first result to the
 * expected raw type. It subscribes on the IO scheduler.
 */
package com.syvavia.data.commendation.repository.datastore.remote

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class CommendationRemoteDataStoreImpl : CommendationRemoteDataStore {


    override fun getCommendationStatus(userId: String): Flowable<String> {
        // A result of another type makes the cast throw, which ends the stream with an error.
        return RxEkoStream.send(CommendationRequestAction.GET_STATUS,userId).map { it.result1.get() as String }.toFlowable().subscribeOn(Schedulers.io())
    }
    override fun getCommendationPoints(userId: String): Flowable<JSONArray> {
        return RxEkoStream.send(CommendationRequestAction.GET_SCORE_FOR_USER,userId).map { it.result1.get() as JSONArray }.toFlowable().subscribeOn(Schedulers.io())
    }
}
