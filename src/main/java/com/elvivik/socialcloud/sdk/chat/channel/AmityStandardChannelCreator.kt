package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Entry point for standard channels: choose a fixed channel id or start from a display name.
 */
class AmityStandardChannelCreator internal constructor() {

    /**
     * Returns a [AmityStandardChannelWithChannelId.Builder]
     *
     * @param channelId the id of a preferred channel
     */
    fun withChannelId(channelId: String): AmityStandardChannelWithChannelId.Builder {
        // The builder returned here always creates with CreationType.STANDARD.
        return AmityStandardChannelWithChannelId.Builder(channelId)
    }

    /**
     * Returns a [AmityStandardChannelWithDisplayName.Builder]
     *
     * @param displayName is a user-friendly identifier of a standard channel
     *
     */
    fun withDisplayName(displayName: String): AmityStandardChannelWithDisplayName.Builder {
        return AmityStandardChannelWithDisplayName.Builder(displayName)
    }
}
