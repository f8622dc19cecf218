package com.elvivik.socialcloud.sdk.social.community

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.community.QueryCommunityCategoryListUseCase

import io.reactivex.Flowable

/**
 * A class representing a community category building based on the filtering result on [AmityCommunityCategoryQuery] obtained by using
 * [AmityCommunityCategoryQuery.Builder].
 */
class AmityCommunityCategoryQuery(
    private val sortOption: AmityCommunityCategorySortOption,
    private val includeDeleted: Boolean?
) {

    /**
     * [query] queries a paginated response of [AmityCommunityCategory] based on the given [AmityCommunityCategoryQuery].
     */
    fun query(): Flowable<PagedList<AmityCommunityCategory>> {
        // A null includeDeleted is passed through as is, leaving the deleted filter unset in the
        // request.
        return QueryCommunityCategoryListUseCase().execute(sortOption, includeDeleted)
    }

    class Builder {
        /**
         * Without a sortBy call, results are ordered by name.
         */
        private var sortBy: AmityCommunityCategorySortOption =
                AmityCommunityCategorySortOption.NAME
        /**
         * This stays null unless includeDeleted(false) is called, so "not set" and "false" reach
         * the query as different values.
         */
        private var isDeleted: Boolean? = null


        /**
         * Adds a [sortBy] filter to the flowing [AmityCommunityCategory] list.
         *
         * @param sortOption The [sortBy] to be passed for the sorting function.
         * @return The [Builder] object
         *
         */
        fun sortBy(sortOption: AmityCommunityCategorySortOption): Builder {
            this.sortBy = sortOption
            return this
        }

        /**
         * Adds a [includeDeleted] filter to the flowing [AmityCommunityCategory] list.
         *
         * @param includeDeleted The [includeDeleted] to be filtered for.
         *
         * @return The [Builder] object
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // False excludes deleted communities; true clears the filter back to null.
            isDeleted = if (includeDeleted) null else false
            return this
        }
        /**
         * Returns an [AmityCommunityCategoryQuery] object containing specified filters.
         *
         * @return A [AmityCommunityCategoryQuery] object
         */
        fun build() = AmityCommunityCategoryQuery(
                sortBy,
                isDeleted
        )
    }
}
