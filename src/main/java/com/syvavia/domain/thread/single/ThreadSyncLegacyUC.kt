/*
 * Fetches a thread by id from the server with a GET_BY_ID request that carries the image preview
 * length. It then writes the returned JSON into Realm inside a transaction.
 */
package com.syvavia.domain.thread.single

import com.syvavia.Models.Thread
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.ThreadRequestAction
import com.syvavia.chatroom.ChatRoomBackOff
import com.syvavia.common.rx.NoAction
import com.syvavia.util.realm.EkoRealmTransaction
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import io.reactivex.Completable
import io.realm.Realm
import org.json.JSONObject

open class ThreadSyncLegacyUC {

    /**
     * Fetches a single thread from the server and stores it, without keeping the subscription.
     */
    fun execute(threadId: String, imagePreviewLength: Int) {
        val opts: MutableMap<String, Any?> = HashMap()
        opts["imageLength"] = imagePreviewLength
        // If result1 is not a JSONObject, the cast fails. That error, like a failed send or save,
        // re-runs the whole chain under ChatRoomBackOff, and any error left after that goes to
        // BaseErrorConsumer.
        RxEkoStream.send(ThreadRequestAction.GET_BY_ID, threadId, opts)
            .map { result -> result.result1.get() as JSONObject }
            .flatMapCompletable { save(it) }
            .retryWhen(ChatRoomBackOff.default())
            .subscribe(
                NoAction(),
                BaseErrorConsumer()
            )
    }

    fun save(json: JSONObject): Completable {
        return EkoRealmTransaction.executeAsCompletable { realm: Realm? ->
            Thread.createOrUpdate(realm, json)
        }
    }
}
