package com.elvivik.socialcloud.sdk.chat.channel

/**
 * The creator of standard channels that AmityChannelCreatorTypeSelection.standardType() hands out.
 */
class AmityStandardChannelCreator internal constructor()
