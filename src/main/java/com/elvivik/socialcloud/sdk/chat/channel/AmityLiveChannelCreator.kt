package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Entry point for live channels: choose a fixed channel id or start from a display name.
 */
class AmityLiveChannelCreator internal constructor() {

    /**
     * Returns a [AmityLiveChannelWithChannelId.Builder]
     *
     * @param channelId the id of a preferred channel
     */
    fun withChannelId(channelId: String): AmityLiveChannelWithChannelId.Builder {
        // The builder returned here always creates with CreationType.LIVE.
        return AmityLiveChannelWithChannelId.Builder(channelId)
    }

    /**
     * Returns a [AmityLiveChannelWithDisplayName.Builder]
     *
     * @param displayName is a user-friendly identifier of a live channel
     *
     */
    fun withDisplayName(displayName: String): AmityLiveChannelWithDisplayName.Builder {
        return AmityLiveChannelWithDisplayName.Builder(displayName)
    }
}
