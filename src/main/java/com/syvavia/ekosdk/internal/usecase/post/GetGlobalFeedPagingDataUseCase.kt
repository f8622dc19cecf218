/*
 * Returns the global feed as a Flowable of PagingData from a fresh PostRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetGlobalFeedPagingDataUseCase {

    /**
     * Callers must opt in to ExperimentalPagingApi to call this.
     */
    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityPost>> =
        PostRepository().getGlobalFeedPagingData()

}
