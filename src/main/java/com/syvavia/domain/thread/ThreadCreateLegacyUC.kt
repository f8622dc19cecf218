/*
 * The created thread is written in a Realm transaction before its id is emitted, so the id reaches
 * the caller only after the save has finished. A failed request or a failed save fails the Single.
 * The request and the save run on the IO scheduler.
 */
package com.syvavia.domain.thread

import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.unlock.topic.CreateTopicData
import com.syvavia.util.realm.EkoRealmTransaction

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

/**
 * Creates a topic on the server, saves the created thread locally and gives its id.
 */
object ThreadCreateLegacyUC : BaseLegacyUC {

    fun execute(data: CreateTopicData): Single<String> {
        // The "_id" is read from the same reply that was saved, not from the local row.
        return RxEkoStream.send(ThreadRequestAction.CREATE, data)
            .mapResults<JSONObject>()
            .flatMap { json ->
                EkoRealmTransaction.executeAsCompletable { realm -> Thread.createOrUpdate(realm, json) }
                    .toSingleDefault(json.optString("_id"))
            }
            .subscribeOn(Schedulers.io())
    }
}
