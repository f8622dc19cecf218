/*
 * Leaves a channel by id through a new ChannelRepository, reporting only completion or failure.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Completable

internal class LeaveChannelUseCase {

    fun execute(channelId: String): Completable {
        return ChannelRepository().leaveChannel(channelId)
    }
}
