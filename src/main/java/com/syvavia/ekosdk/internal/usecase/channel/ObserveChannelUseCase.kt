/*
 * Returns the repository's live Flowable for one channel without starting a fetch, unlike
 * GetChannelUseCase, which also starts one.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Flowable

internal class ObserveChannelUseCase {

    fun execute(channelId: String): Flowable<AmityChannel> {
        return ChannelRepository().observeChannel(channelId)
    }
}
