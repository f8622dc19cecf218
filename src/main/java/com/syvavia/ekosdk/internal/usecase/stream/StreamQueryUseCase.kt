/*
 * Exposes a paged, observable list of the streams whose status is in the given array, built by a
 * new StreamRepository.
 */
package com.syvavia.ekosdk.internal.usecase.stream

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.repository.stream.StreamRepository
import io.reactivex.Flowable

internal class StreamQueryUseCase {

    fun execute(statuses: Array<AmityStream.Status>): Flowable<PagedList<AmityStream>> {
        return StreamRepository()
            .getStreamCollection(statuses)
    }
}
