/*
 * Returns one user's posts as a Flowable of PagingData from a fresh PostRepository, with no
 * data-type filter.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

/**
 * Use this one instead
 * [GetUserPostPagingDataUseCase]
 */
@Deprecated("User GetUserPostPagingDataUseCase")
internal class GetUserFeedPagingDataUseCase {

    /**
     * Callers must opt in to ExperimentalPagingApi. The three arguments reach the repository in
     * their declared order, and a null isDeleted is passed on unchanged.
     */
    @ExperimentalPagingApi
    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): Flowable<PagingData<AmityPost>> =
            PostRepository().getUserFeedPagingData(

                userId, sortOption, isDeleted
            )

}
