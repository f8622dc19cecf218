package com.elvivik.socialcloud.sdk.chat.channel

/**
 * The creator of live channels that AmityChannelCreatorTypeSelection.liveType() hands out.
 */
class AmityLiveChannelCreator internal constructor()
