/*
 * Sends a commendation GET request carrying the given data over the Rx stream and maps the reply
 * to a JSONObject.
 */
package com.syvavia.network.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.CommendationRequestAction
import com.syvavia.common.usecase.BaseLegacyUC

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Use case getting commendation
 */
object GetCommendationLegacyUC : BaseLegacyUC {

    fun execute(data: String): Single<JSONObject> {
        // subscribeOn makes the send run on the IO scheduler; the caller chooses where results are
        // observed.
        return RxEkoStream.send(CommendationRequestAction.GET, data)
                .mapResults<JSONObject>()
                .subscribeOn(Schedulers.io())
    }
}
