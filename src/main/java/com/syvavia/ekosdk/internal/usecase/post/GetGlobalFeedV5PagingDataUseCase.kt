/*
 * Returns the global feed through the repository's V5 paging call, as a Flowable of PagingData.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetGlobalFeedV5PagingDataUseCase {

    /**
     * This needs an ExperimentalPagingApi opt-in, and it takes no arguments.
     */
    @ExperimentalPagingApi
    fun execute(): Flowable<PagingData<AmityPost>> {
        return PostRepository().getGlobalFeedV5PagingData()
    }
}
