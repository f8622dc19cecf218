/*
 * Delegates to a fresh PostRepository and returns its Flowable of PagingData.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

/**
 * Gives a user's posts limited to the listed data types, in the given sort order.
 */
internal class GetUserPostPagingDataUseCase {

    /**
     * Callers must opt in to ExperimentalPagingApi. Arguments keep their declared order, and
     * postTypes is forwarded unfiltered, so the repository decides what an empty list means.
     */
    @ExperimentalPagingApi
    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().getUserPostPagingData(
            userId,
            sortOption,
            isDeleted,
            postTypes
        )

}
