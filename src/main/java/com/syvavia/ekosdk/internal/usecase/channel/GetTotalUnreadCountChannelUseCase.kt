/*
 * Streams a total unread count, as an Int, from a new ChannelRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Flowable

internal class GetTotalUnreadCountChannelUseCase {

    fun execute(): Flowable<Int> {
        return ChannelRepository().getTotalUnreadCount()
    }
}
