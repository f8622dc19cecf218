package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedPagingDataUseCase
import io.reactivex.Flowable

/**
 * isDeleted is null unless deleted posts were excluded, which leaves the filter unset.
 */
class AmityUserFeedQuery private constructor(
    private val userId: String,
    private val sortOption: AmityUserFeedSortOption,
    private val isDeleted: Boolean?
) {

    /**
     * Returns a paged list of [AmityPost]
     *
     * **NOTE:** Because of the current implementation of [PagedList], the results will be
     * changed if there is any update(add, delete, change) in posts. This might mean the user can
     * see a different page or the same post can appear in multiple pages when the user is scrolling
     * between pages.
     *
     * @return a paged list of [AmityPost]
     */
    @Deprecated(message = "Use getPagingData() instead")
    fun query(): Flowable<PagedList<AmityPost>> {
        return GetUserFeedPagedListUseCase().execute(userId, sortOption, isDeleted)
    }

    /**
     * Same query arguments as query(), delivered as PagingData.
     */
    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityPost>> {
        return GetUserFeedPagingDataUseCase().execute(userId, sortOption, isDeleted)
    }

    /**
     * Builder for [AmityUserFeedQuery] which queries [AmityPost] in a user's feed
     */
    class Builder(private val userId: String) {
        /**
         * Newest posts come first unless sortBy is called.
         */
        private var sortOption: AmityUserFeedSortOption = AmityUserFeedSortOption.LAST_CREATED

        private var isDeleted: Boolean? = null

        fun sortBy(sortOption: AmityUserFeedSortOption): Builder = apply {
            this.sortOption = sortOption
        }

        /**
         * False excludes deleted posts; true clears the filter back to null, so the last call wins.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder = apply {
            this.isDeleted = if (includeDeleted) null else false
        }


        fun build(): AmityUserFeedQuery {
            return AmityUserFeedQuery(userId, sortOption, isDeleted)
        }
    }
}
