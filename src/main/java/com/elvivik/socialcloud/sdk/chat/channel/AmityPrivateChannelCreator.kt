package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Entry point for private channels: choose a fixed channel id or start from a display name.
 */
class AmityPrivateChannelCreator internal constructor() {

    /**
     * Returns a [AmityPrivateChannelWithChannelId.Builder]
     *
     * @param channelId the id of a preferred channel
     */
    fun withChannelId(channelId: String): AmityPrivateChannelWithChannelId.Builder {
        // The builder returned here always creates with CreationType.PRIVATE.
        return AmityPrivateChannelWithChannelId.Builder(channelId)
    }

    /**
     * Returns a [AmityPrivateChannelWithDisplayName.Builder]
     *
     * @param displayName is a user-friendly identifier of a private channel
     *
     */
    fun withDisplayName(displayName: String): AmityPrivateChannelWithDisplayName.Builder {
        return AmityPrivateChannelWithDisplayName.Builder(displayName)
    }
}
