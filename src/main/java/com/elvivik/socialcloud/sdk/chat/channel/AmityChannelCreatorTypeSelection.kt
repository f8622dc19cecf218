/*
 * Hands out a new creator object for each kind of channel on every call, so the creators it
 * returns share no state.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelCreatorTypeSelection {

    fun conversationType(): AmityConversationChannelCreator {
        return AmityConversationChannelCreator()
    }

    fun communityType(): AmityCommunityChannelCreator {
        return AmityCommunityChannelCreator()
    }

    fun liveType(): AmityLiveChannelCreator {
        return AmityLiveChannelCreator()
    }

    @Deprecated(
        message = "This method is deprecated",
        replaceWith = ReplaceWith("EkoChannelCreatorTypeSelection().communityType()", "com.syvavia.ekosdk.channel.create.EkoChannelCreatorTypeSelection")
    )
    /**
     * This creator is internal and marked deprecated, so only code inside this module can reach
     * it.
     */
    internal fun standardType(): AmityStandardChannelCreator {
        return AmityStandardChannelCreator()
    }

    @Deprecated(
        message = "This method is deprecated",
        replaceWith = ReplaceWith("EkoChannelCreatorTypeSelection().liveType()", "com.syvavia.ekosdk.channel.create.EkoChannelCreatorTypeSelection")
    )
    internal fun privateType(): AmityPrivateChannelCreator {
        return AmityPrivateChannelCreator()
    }
}
