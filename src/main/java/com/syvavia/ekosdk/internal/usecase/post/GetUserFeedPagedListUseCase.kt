/*
 * Returns one user's posts as a Flowable of PagedList by delegating to a fresh PostRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

/**
 * Get the user feed paged list
 */
internal class GetUserFeedPagedListUseCase {

    /**
     * userId, sortOption and isDeleted are passed through in the same order. A null isDeleted
     * reaches the repository unchanged.
     */
    fun execute(
        userId: String,
        sortOption: AmityUserFeedSortOption,
        isDeleted: Boolean?
    ): Flowable<PagedList<AmityPost>> =
            PostRepository().getUserFeedPagedList(
                    userId,
                    sortOption,
                    isDeleted
            )

}
