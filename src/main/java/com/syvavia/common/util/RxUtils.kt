/*
 * Supplies a retryWhen handler for Flowables that retries after errors with exponential backoff.
 */
package com.syvavia.common.util

import com.github.davidmoten.rx2.RetryWhen

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

object RxUtils {

  /**
   * Delays start at one second and double each retry, capped at sixteen seconds.
   */
  fun defaultExponentialBackoff(): Function<Flowable<out Throwable>, Flowable<Any>> =
      RetryWhen
          .delay(1, TimeUnit.SECONDS)
          .exponentialBackoff(1, 16, TimeUnit.SECONDS, 2.0)
          .build()

}
