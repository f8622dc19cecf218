/*
 * Supplies the shared retry policy for chat-room server requests: a resettable backoff with
 * maxRetry 5, firstDelay 1000 and maxDelay 3000, used by retryWhen.
 */
package com.syvavia.chatroom

import com.syvavia.eko.Utils.EkoResettableBackoff
import io.reactivex.Flowable
import io.reactivex.functions.Function

object ChatRoomBackOff {

  fun default(): Function<Flowable<out Throwable>, Flowable<Long>> = EkoResettableBackoff.Builder()
      .maxRetry(5)
      .firstDelay(1_000)
      .maxDelay(3_000)
      .build()
      .asFunction()

}
