package com.elvivik.socialcloud.sdk.chat.channel

/**
 * Entry point for community channels: choose a fixed channel id or start from a display name.
 */
class AmityCommunityChannelCreator internal constructor() {

    /**
     * Returns a [AmityCommunityChannelWithChannelId.Builder]
     *
     * @param channelId the id of a preferred channel
     */
    fun withChannelId(channelId: String): AmityCommunityChannelWithChannelId.Builder {
        // The builder returned here always creates with CreationType.COMMUNITY.
        return AmityCommunityChannelWithChannelId.Builder(channelId)
    }

    /**
     * Returns a [AmityCommunityChannelWithDisplayName.Builder]
     *
     * @param displayName is a user-friendly identifier of a community channel
     *
     */
    fun withDisplayName(displayName: String): AmityCommunityChannelWithDisplayName.Builder {
        return AmityCommunityChannelWithDisplayName.Builder(displayName)
    }
}
