/*
 * Sends a user update request over the Rx stream, then passes a realm and the returned JSONObject
 * to User.createOrUpdate, exposing the whole chain as a Completable that runs on the IO scheduler.
 */
package com.syvavia.network.domain

import com.syvavia.Models.User
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Use case updating user
 */
object UpdateUserLegacyUC : BaseLegacyUC {

    fun execute(params: Map<String, Any?>? = null): Completable {
        // With null params the single-argument send is used, so the request carries no parameter
        // map at all rather than an empty one.
        return (if (params != null) RxEkoStream.send(
                UserRequestAction.UPDATE,
                params
        ) else RxEkoStream.send(UserRequestAction.UPDATE))
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable { realm, result: JSONObject ->
                    User.createOrUpdate(realm, result)
                }
    }
}
