package com.elvivik.socialcloud.sdk.chat.channel

/**
 * The creator of private channels that AmityChannelCreatorTypeSelection.privateType() hands out.
 */
class AmityPrivateChannelCreator internal constructor()
