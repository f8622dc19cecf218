/*
 * Returns a community's posts, limited to the given post data types, as a Flowable of PagingData
 * from a fresh PostRepository.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetCommunityPostPagingDataUseCase {

    /**
     * Callers must opt in to ExperimentalPagingApi. Arguments are reordered on the way through:
     * feedType goes before isDeleted, and postTypes goes last. postTypes is passed as is, so an
     * empty list is handled by the repository.
     */
    @ExperimentalPagingApi
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType,
        postTypes: List<AmityPost.DataType>
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().getCommunityPostPagingData(
            communityId,
            sortOption,
            feedType,
            isDeleted,
            postTypes
        )

}
