package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

/**
 * The purpose of this class is to encapsulate the logic or behavior related
 * to a standard channel query (AmityStandardChannelQuery).
 * This class extends the "AmityChannelQuery" class, indicating that it inherits properties
 * and methods from the parent class.
 */
class AmityStandardChannelQuery private constructor(
    isDeleted: Boolean?,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(
    isDeleted,
    Sets.newHashSet(AmityChannel.Type.STANDARD),
    filter,
    includingTags,
    excludingTags,
    sortBy
) {
    /**
     * Builds a query that is always limited to the STANDARD channel type; callers cannot change
     * the type set.
     */
    class Builder {
        private var isDeleted: Boolean? = null
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()
        /**
         * There is no setter for sortBy, so queries built here always sort by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        /**
         * Passing true sets isDeleted to null, meaning no deleted filter is sent; passing false
         * sets it to false. The last call wins.
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            isDeleted = if (includeDeleted) null else false
            return this
        }

        fun filter(filter: AmityChannelFilter): Builder {
            this.filter = filter
            return this
        }

        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        fun build(): AmityStandardChannelQuery {
            return AmityStandardChannelQuery(
                isDeleted,
                filter,
                includingTags,
                excludingTags,
                sortBy
            )
        }
    }
}
