/*
 * Asks the participation repository to stop reading the given channel and returns nothing to the
 * caller.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

internal class StopReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        ChannelParticipationRepository().stopReading(channelId)
    }
}
