/*
 * Loads a page of a thread's messages for a thread segment, in a given direction and up to a
 * limit, and writes them into Realm. execute is fire-and-forget, with io scheduling and
 * ChatRoomBackOff retries. executeWithReturn hands the same request-and-save chain to the caller.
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

class MessageQueryLegacyUC {

  fun execute(threadId: String, threadSegment: Long, direction: String, limit: Long) {
    val params = createParam(threadId, threadSegment, direction, limit)
    RxEkoStream.send(MessageRequestAction.FIND_BY_THREAD_SEGMENT, params)
        .flatMapCompletable { saveResult(it) }
        .subscribeOn(Schedulers.io())
        .retryWhen(ChatRoomBackOff.default())
        .subscribe(NoAction(), BaseErrorConsumer())
  }

  /**
   * Unlike execute, this adds no scheduler, retry or subscription, so the caller must subscribe
   * and handle errors.
   */
  fun executeWithReturn(threadId: String, threadSegment: Long, direction: String, limit: Long): Completable =
      RxEkoStream.send(MessageRequestAction.FIND_BY_THREAD_SEGMENT, createParam(threadId, threadSegment, direction, limit))
          .flatMapCompletable { saveResult(it) }

  /**
   * Uses the same storage steps as MessageQueryLatestLegacyUC: each array element gets syncState 0
   * and goes through createOrUpdate.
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

  /**
   * The request keys are tid, threadSegment, direction and limit, and direction is passed through
   * unchecked.
   */
  private fun createParam(threadId: String, threadSegment: Long, direction: String, limit: Long): Map<String, Any> {
    val params = Maps.newHashMap<String, Any>()
    params["tid"] = threadId
    params["threadSegment"] = threadSegment
    params["direction"] = direction
    params["limit"] = limit
    return params
  }
}
