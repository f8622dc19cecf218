package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.common.collect.Sets

/**
 * The channel type set always holds only BROADCAST; callers cannot widen it.
 */
class AmityBroadcastChannelQuery private constructor(
    isDeleted: Boolean?,
    filter: AmityChannelFilter,
    includingTags: AmityTags,
    excludingTags: AmityTags,
    sortBy: AmityChannelSortOption
) : AmityChannelQuery(
        isDeleted,
        Sets.newHashSet<AmityChannel.Type>(AmityChannel.Type.BROADCAST),
        filter,
        includingTags,
        excludingTags,
        sortBy
    ) {
    /**
     * The builder required to create [AmityBroadcastChannelQuery] as:
     *
     * ```
     * val query = builder.build()
     * ```
     */
    class Builder {
        /**
         * Null unless includeDeleted(false) was called.
         */
        private var isDeleted: Boolean? = null
        private var filter: AmityChannelFilter = AmityChannelFilter.ALL
        private var includingTags: AmityTags = AmityTags()
        private var excludingTags: AmityTags = AmityTags()
        /**
         * No setter changes this, so every query built here sorts by LAST_ACTIVITY.
         */
        private var sortBy: AmityChannelSortOption = AmityChannelSortOption.LAST_ACTIVITY

        /**
         * Includes the deleted channels in [AmityQueryResults].
         *
         * @return the same [Builder] to add other elements to the builder
         */
        fun includeDeleted(includeDeleted: Boolean): Builder {
            // Only false is recorded; true leaves the value as it was, so after
            // includeDeleted(false) a later includeDeleted(true) still leaves it false.
            if (!includeDeleted) {
                this.isDeleted = false
            }
            return this
        }

        /**
         * Sets the filter to apply when querying the channels.
         *
         * @return the same [Builder] to add other elements to the builder
         */
        fun filter(filter: AmityChannelFilter): Builder {
            this.filter = filter
            return this
        }

        /**
         * Sets the tag of the channels to include. Can be used with [excludingTags].
         *
         * @return the same [Builder] to add other elements to the builder
         */
        fun includingTags(includingTags: AmityTags): Builder {
            this.includingTags = includingTags
            return this
        }

        /**
         * Sets the tag of the channel to exclude. Can be used with [includingTags].
         *
         * @return the same [Builder] to add other elements to the builder
         */
        fun excludingTags(excludingTags: AmityTags): Builder {
            this.excludingTags = excludingTags
            return this
        }

        /**
         * Builds the final [AmityBroadcastChannelQuery].
         *
         * @return the new [AmityBroadcastChannelQuery]
         */
        fun build(): AmityBroadcastChannelQuery {
            // Each call creates a new query from the current values; the builder can keep being
            // changed and reused afterward.
            return AmityBroadcastChannelQuery(
                isDeleted,
                filter,
                includingTags,
                excludingTags,
                sortBy
            )
        }
    }
}
