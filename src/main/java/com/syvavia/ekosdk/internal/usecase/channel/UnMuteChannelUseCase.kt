/*
 * Unmutes a whole channel and returns whatever the moderation repository's unmuteChannel returns.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

internal class UnMuteChannelUseCase {

    fun execute(channelId: String) =
        ChannelModerationRepository().unmuteChannel(channelId)
}
