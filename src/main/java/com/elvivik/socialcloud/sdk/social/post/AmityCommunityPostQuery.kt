/*
 * Describes a paged read of one community's posts. The Builder collects the community id and
 * settings for sort order, deleted filter, feed type and post types. build freezes these into the
 * query, and pagingData hands them to the community paging use case.
 */
package com.elvivik.socialcloud.sdk.social.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.Flowable

class AmityCommunityPostQuery(
    private val communityId: String,
    private val sortOption: AmityCommunityFeedSortOption,
    private val isDeleted: Boolean?,
    private val feedType: AmityFeedType,
    private val postTypes: List<AmityPost.DataType>
) {

    /**
     * This is a getter, not a stored value: each read creates a fresh use case and a new Flowable
     * from the same frozen parameters, so callers should keep the stream they subscribe to.
     */
    @ExperimentalPagingApi
    val pagingData: Flowable<PagingData<AmityPost>>
        get() = GetCommunityPostPagingDataUseCase().execute(communityId, sortOption, isDeleted, feedType, postTypes)

    fun query() {
        // No-op.
    }

    class Builder(
        private val communityId: String
    ) {
        /**
         * Unless changed, the query sorts by LAST_CREATED, applies no deleted filter and reads the
         * PUBLISHED feed.
         */
        private var sortOption = AmityCommunityFeedSortOption.LAST_CREATED
        private var isDeleted: Boolean? = null
        private var feedType: AmityFeedType = AmityFeedType.PUBLISHED
        private var postTypes: List<AmityPost.DataType> = listOf()

        fun sortBy(sortOption: AmityCommunityFeedSortOption) = apply { this.sortOption = sortOption }
        /**
         * False excludes deleted posts; true clears the filter back to null, so the last call wins.
         */
        fun includeDeleted(includeDeleted: Boolean) = apply { isDeleted = if (includeDeleted) null else false }
        fun feedType(feedType: AmityFeedType) = apply { this.feedType = feedType }
        fun types(postTypes: List<AmityPost.DataType>) = apply { this.postTypes = postTypes }
        fun build() = AmityCommunityPostQuery(communityId, sortOption, isDeleted, feedType, postTypes)
    }
}
