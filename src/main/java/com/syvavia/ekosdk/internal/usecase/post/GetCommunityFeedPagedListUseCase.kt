/*
 * Returns a community's posts as a Flowable of PagedList by delegating to a fresh PostRepository,
 * with sort option, deleted filter and feed type passed through unchanged.
 */
package com.syvavia.ekosdk.internal.usecase.post

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.repository.post.PostRepository
import io.reactivex.Flowable

internal class GetCommunityFeedPagedListUseCase {

    /**
     * A null isDeleted is forwarded as it is, so PostRepository alone decides how null differs
     * from true or false.
     */
    fun execute(
        communityId: String,
        sortOption: AmityCommunityFeedSortOption,
        isDeleted: Boolean?,
        feedType: AmityFeedType
    ): Flowable<PagedList<AmityPost>> =
            PostRepository().getCommunityFeedPagedList(
                    communityId,
                    sortOption,
                    isDeleted,
                    feedType
            )

}
