/*
 * Builds a channel query whose type set is always just COMMUNITY, passed straight to the base
 * class. The builder offers deletion, filter and tag setters, but no type setter and no sort
 * setter, so every query built here sorts by LAST_ACTIVITY. Each setter changes the builder and
 * returns it, and build() takes a snapshot of the current values.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

class AmityCommunityChannelQuery private constructor(
        isDeleted: Boolean?,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption)
    : AmityChannelQuery(isDeleted, Sets.newHashSet(AmityChannel.Type.COMMUNITY), filter, includingTags, excludingTags, sortBy) {

    class Builder internal constructor() {
        private var isDeleted: Boolean? = null
        private var excludingTags: AmityTags = AmityTags()
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // False excludes deleted channels; true clears the filter back to null.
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

        fun build(): AmityCommunityChannelQuery {
            // Arguments follow the private constructor's order: deletion flag, filter, included
            // tags, excluded tags, sort. The two AmityTags values share a type, so swapping them
            // would still compile.
            return AmityCommunityChannelQuery(isDeleted, filter, includingTags, excludingTags, sortBy)
        }

    }
}
