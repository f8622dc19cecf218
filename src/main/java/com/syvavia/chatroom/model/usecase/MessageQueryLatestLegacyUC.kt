/*
 * Fetches a thread's newest messages from the server and writes them into Realm in a
 * fire-and-forget chain: execute sends the request and saveResult stores each returned message.
 */
package com.syvavia.chatroom.model.usecase

import com.syvavia.Models.Message
import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.MessageRequestAction
import com.syvavia.chatroom.ChatRoomBackOff
import com.syvavia.common.rx.NoAction
import com.syvavia.core.service.rxsocket.RxRpcCallback
import com.syvavia.util.realm.EkoRealmTransaction
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.google.common.base.Optional
import com.google.common.collect.Maps
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

class MessageQueryLatestLegacyUC {

  /**
   * Returns nothing. The chain runs on the io scheduler, and on error it is resubscribed, send
   * included, under ChatRoomBackOff before BaseErrorConsumer gets the final error.
   */
  fun execute(threadId: String, limit: Long) {
    val params = Maps.newHashMap<String, Any>()
    params["tid"] = threadId
    params["limit"] = limit
    RxEkoStream.send(MessageRequestAction.GET_LATEST, params)
        .flatMapCompletable { saveResult(it) }
        .subscribeOn(Schedulers.io())
        .retryWhen(ChatRoomBackOff.default())
        .subscribe(NoAction(), BaseErrorConsumer())
  }

  /**
   * An absent result1 stores nothing. Otherwise result1 must hold a JSONArray, and each element
   * gets syncState 0 before createOrUpdate.
   */
  private fun saveResult(result: RxRpcCallback.Result): Completable {
    return EkoRealmTransaction.executeAsCompletable { realm ->
      val optional: Optional<*> = result.result1
      if (optional.isPresent) {
        val data = optional.get() as JSONArray
        for (i in 0 until data.length()) {
          val json = data.optJSONObject(i)
          json.put("syncState", 0)
          Message.createOrUpdate(realm, json)
        }
      }
    }
  }
}
