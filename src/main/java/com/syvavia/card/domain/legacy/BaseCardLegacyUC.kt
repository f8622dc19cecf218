/*
 * Adds the paging options and the retry policy shared by the card use cases to the base use case.
 */
package com.syvavia.card.domain.legacy

import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.eko.Utils.EkoResettableBackoff
import io.reactivex.Flowable
import io.reactivex.functions.Function

interface BaseCardLegacyUC : BaseLegacyUC {

    /**
     * Narrows both values with toInt before calling the Int overload, so values beyond the Int
     * range wrap around.
     */
    fun getOptions(currentSize: Long, limit: Long): Map<String, Any> = getOptions(currentSize.toInt(), limit.toInt())

    /**
     * Allows at most one retry, after a 2500 ms delay.
     */
    fun getRetryPolicy(): Function<Flowable<out Throwable>, Flowable<Long>> =
            EkoResettableBackoff.Builder()
                    .maxRetry(1)
                    .firstDelay(2500)
                    .maxDelay(2500)
                    .build()
                    .asFunction()
}
