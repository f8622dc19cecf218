/*
 * Creates a channel under a caller-chosen channel id, passing the id, creation type and options
 * unchanged to a new ChannelRepository; unlike CreateChannelUseCase it calls
 * createChannelWithChannelId rather than createChannel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreator
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Single

internal class CreateChannelWithChannelIdUseCase {

    fun execute(channelId: String, creationType: AmityChannelCreator.CreationType, option: ChannelCreateOption): Single<AmityChannel> {
        return ChannelRepository().createChannelWithChannelId(channelId, creationType, option)
    }
}
