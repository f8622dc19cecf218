/*
 * Same shape as the community query, but for one user's posts. The Builder gathers the user id,
 * sort order, deleted filter and post types, and pagingData passes them to the user paging use
 * case. There is no feed-type setting here.
 */
package com.elvivik.socialcloud.sdk.social.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.Flowable

class AmityUserPostQuery(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>
) {

    /**
     * Each read builds a new use case and a new Flowable from the same values.
     */
    @ExperimentalPagingApi
    val pagingData: Flowable<PagingData<AmityPost>>
        get() = GetUserPostPagingDataUseCase().execute(userId, sortOption, isDeleted, postTypes)

    class Builder(
        private val userId: String
    ) {
        // Defaults are LAST_CREATED sort, no deleted filter, and an empty type list that is passed
        // through unchanged.
        private var sortOption = AmityUserFeedSortOption.LAST_CREATED
        private var isDeleted: Boolean? = null
        private var postTypes: List<AmityPost.DataType> = listOf()

        fun sortBy(sortOption: AmityUserFeedSortOption) = apply { this.sortOption = sortOption }
        // False excludes deleted posts; true clears the filter back to null, so the last call wins.
        fun includeDeleted(includeDeleted: Boolean) = apply { isDeleted = if (includeDeleted) null else false }
        fun types(postTypes: List<AmityPost.DataType>) = apply { this.postTypes = postTypes }
        fun build() = AmityUserPostQuery(userId, sortOption, isDeleted, postTypes)
    }
}
