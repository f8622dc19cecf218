/*
 * Starts a one-off fetch of a channel and returns a live stream of it.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Flowable

internal class GetChannelUseCase {

    fun execute(channelId: String): Flowable<AmityChannel> {
        // One repository instance serves both the fetch and the observed stream.
        val repository = ChannelRepository()
        // The fetch starts as soon as execute is called and its Disposable is dropped, so
        // disposing the returned Flowable does not stop it.
        repository.fetchChannel(channelId)
            .doOnError { }
            .subscribe()
        return repository.observeChannel(channelId)
    }
}
