/*
 * Triggers a fetch of one channel by id and reports only completion or failure.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Completable

internal class FetchChannelUseCase {

    fun execute(channelId: String): Completable {
        return ChannelRepository().fetchChannel(channelId)
    }
}
