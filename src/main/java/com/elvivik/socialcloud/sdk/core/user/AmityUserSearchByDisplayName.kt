/*
 * Builds and runs a paged user search: the Builder collects a keyword and a sort option, build
 * fixes them into a query object, and query passes both to the paged-list use case.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.PagedList

import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase

import io.reactivex.Flowable

class AmityUserSearchByDisplayName private constructor(
    private val keyword: String?,
    private val sortOption: AmityUserSortOption
) {

    fun query(): Flowable<PagedList<AmityUser>> {
        return GetUserPagedListUseCase()
            .execute(keyword, sortOption)
    }

    class Builder {
        private var keyword: String? = null
        /**
         * When sortBy is never called, results are ordered by display name.
         */
        private var sortOption: AmityUserSortOption = AmityUserSortOption.DISPLAYNAME

        /**
         * Being internal, outside code cannot call this; the repository's search method sets the
         * keyword before returning the builder.
         */
        internal fun keyword(keyword: String): Builder {
            this.keyword = keyword
            return this
        }

        fun sortBy(sortOption: AmityUserSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun build(): AmityUserSearchByDisplayName {
            return AmityUserSearchByDisplayName(keyword, sortOption)
        }
    }
}
