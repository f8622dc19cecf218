/*
 * Returns a community's posts as a Flowable of PagingData from a fresh PostRepository, using the
 * caller's sort option, deleted filter and feed type.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetCommunityFeedPagingDataUseCase {

    /**
     * Callers must opt in to ExperimentalPagingApi. PostRepository receives feedType before
     * isDeleted, unlike the parameter order here, so take care when reordering either list.
     */
    @ExperimentalPagingApi
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagingData<AmityPost>> =
        PostRepository().getCommunityFeedPagingData(
            communityId,
            sortOption,
            feedType,
            isDeleted
        )

}
