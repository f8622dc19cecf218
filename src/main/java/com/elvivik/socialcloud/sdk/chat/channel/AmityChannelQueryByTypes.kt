/*
 * Builds a channel query whose type set comes from the caller rather than being fixed. Builder
 * setters change private fields and return the same builder for chaining. build() copies the
 * current values into a new query, so one builder can produce several queries.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.FluentIterable
import com.google.common.collect.Sets

class AmityChannelQueryByTypes private constructor(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption)
    : AmityChannelQuery(isDeleted, types, filter, includingTags, excludingTags, sortBy) {

    class Builder internal constructor() {
        private var isDeleted: Boolean? = null
        private var types: Set<AmityChannel.Type> = Sets.newHashSet()
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()
        /**
         * No setter changes this, so every query built here sorts by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Only false changes the field. Passing true leaves isDeleted as it already is, which
            // is null unless false was set earlier.
            if (!includeDeleted) isDeleted = false
            return this
        }

        fun types(types: List<AmityChannel.Type>): Builder {
            // Duplicates in the list collapse into one entry; for example, [COMMUNITY, COMMUNITY,
            // LIVE] becomes a two-element set.
            this.types = FluentIterable.from(types).toSet()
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

        fun build(): AmityChannelQueryByTypes {
            return AmityChannelQueryByTypes(
                    isDeleted,
                    types,
                    filter,
                    includingTags,
                    excludingTags,
                    sortBy
            )
        }
    }
}
