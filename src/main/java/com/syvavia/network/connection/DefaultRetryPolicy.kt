/*
 * Constants giving a default retry count, pre-retry delay and backoff multiplier.
 */
package com.syvavia.network.connection

object DefaultRetryPolicy {

    const val DEFAULT_RETRY_COUNT = 3
    const val DEFAULT_DELAY_BEFORE_RETRY = 2500L
    const val DEFAULT_BACKOFF_MULT = 1f
}
