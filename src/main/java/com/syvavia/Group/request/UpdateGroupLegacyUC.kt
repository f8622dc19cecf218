/*
 * Sends a group update with the given options and turns the reply into a Single. When the reply
 * holds group JSON, it is saved to Realm, and then the raw RPC result is emitted.
 */
package com.syvavia.Group.request

import com.syvavia.Models.Group
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.GroupRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.core.service.rxsocket.RxRpcCallback

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object UpdateGroupLegacyUC: BaseLegacyUC {

    fun execute(groupId: String,options:Map<String,Any>): Single<RxRpcCallback.Result> {
        // The publisher gives the subscriber the result only after the Realm write callback has
        // run, then completes it, so the Single succeeds with that same result.
        return Single.fromPublisher<RxRpcCallback.Result> { subscriber ->
            RxEkoStream.send(GroupRequestAction.UPDATE, groupId, options)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<RxRpcCallback.Result> { realm, result ->
                    when {
                        // If there is no first result, nothing is written, but the result is still
                        // emitted.
                        result.result1.isPresent -> {
                            val json = result.result1.get() as JSONObject
                            // When the reply omits _id, it is filled from groupId, so a reply of
                            // {name:"A"} is saved as {name:"A", _id: groupId}.
                            if(!json.has("_id")){
                                json.put("_id",groupId)//put id which is absent in response json
                            }
                            Group.createOrUpdate(realm, json)
                        }
                    }
                    subscriber.onNext(result)
                    subscriber.onComplete()
                }
                .toFlowable<RxRpcCallback.Result>()
                .subscribe(subscriber)
        }
    }


}
