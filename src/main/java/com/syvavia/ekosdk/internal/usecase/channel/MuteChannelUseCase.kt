/*
 * Mutes a whole channel for the given Joda-Time Duration by passing the id and timeout unchanged
 * to a new ChannelModerationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository
import io.reactivex.Completable
import org.joda.time.Duration

internal class MuteChannelUseCase {

    fun execute(channelId: String, timeout: Duration): Completable {
        return ChannelModerationRepository().muteChannel(channelId, timeout)
    }
}
