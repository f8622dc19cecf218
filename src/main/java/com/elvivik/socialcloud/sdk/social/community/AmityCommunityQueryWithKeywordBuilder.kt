/*
 * Collects community search options in a mutable builder and freezes them into an
 * AmityCommunityQuery. Keyword and category id start null and must be set before build(). The
 * filter defaults to ALL, the sort to DISPLAY_NAME and the deleted flag to null.
 */
package com.elvivik.socialcloud.sdk.social.community

import com.syvavia.core.utils.requiredNonNull

class AmityCommunityQueryWithKeywordBuilder {

    class Builder {
        private var keyword: String? = null
        private var categoryId: String? = null
        private var filter: AmityCommunityFilter = AmityCommunityFilter.ALL
        private var sortBy: AmityCommunitySortOption = AmityCommunitySortOption.DISPLAY_NAME
        /**
         * No setter here ever stores true, so this value is only ever null or false.
         */
        private var isDeleted: Boolean? = null

        fun withKeyword(keyword: String): AmityCommunityQueryWithKeywordBuilder.Builder {
            this.keyword = keyword
            return this
        }

        fun categoryId(categoryId: String): AmityCommunityQueryWithKeywordBuilder.Builder {
            this.categoryId = categoryId
            return this
        }

        fun filter(filter: AmityCommunityFilter): AmityCommunityQueryWithKeywordBuilder.Builder {
            this.filter = filter
            return this
        }

        fun sortBy(sortBy: AmityCommunitySortOption): AmityCommunityQueryWithKeywordBuilder.Builder {
            this.sortBy = sortBy
            return this
        }

        /**
         * Passing true sets isDeleted back to null; passing false sets it to false.
         */
        fun includeDeleted(includeDeleted: Boolean): AmityCommunityQueryWithKeywordBuilder.Builder {
            this.isDeleted = if (includeDeleted) null else false
            return this
        }

        /**
         * Keyword and categoryId pass through requiredNonNull to fit the query's non-null String
         * parameters, so withKeyword and categoryId must both be called first.
         */
        fun build(): AmityCommunityQuery {
            return AmityCommunityQuery(
                requiredNonNull(keyword),
                requiredNonNull(categoryId),
                filter,
                sortBy,
                isDeleted
            )
        }


    }
}
