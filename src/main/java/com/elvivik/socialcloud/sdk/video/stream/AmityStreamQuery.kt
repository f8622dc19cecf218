/*
 * Holds a status filter and runs it through StreamQueryUseCase, which returns a Flowable of paged
 * stream lists. The Builder supplies the filter.
 */
package com.elvivik.socialcloud.sdk.video.stream

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.stream.StreamQueryUseCase

import io.reactivex.Flowable

class AmityStreamQuery internal constructor(private val statuses: Array<AmityStream.Status>) {
    fun query(): Flowable<PagedList<AmityStream>> = StreamQueryUseCase().execute(statuses)

    class Builder {
        // Defaults to IDLE only, so build() without setStatus queries idle streams.
        private var statuses: Array<AmityStream.Status> = arrayOf(AmityStream.Status.IDLE)

        fun setStatus(statuses: Array<AmityStream.Status>): Builder {
            // Keeps the caller's array reference as is.
            this.statuses = statuses
            return this
        }

        fun build(): AmityStreamQuery = AmityStreamQuery(statuses)
    }
}
