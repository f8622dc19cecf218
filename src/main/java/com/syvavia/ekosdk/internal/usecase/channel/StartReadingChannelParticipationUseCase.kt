/*
 * Asks the participation repository to begin reading the given channel and returns nothing to the
 * caller.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

internal class StartReadingChannelParticipationUseCase {
    fun execute(channelId: String) {
        ChannelParticipationRepository().startReading(channelId)
    }
}
