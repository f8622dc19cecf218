package com.syvavia.ekosdk.channel.update

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.usecase.channel.UpdateChannelUseCase
import io.reactivex.Single

/**
 * A change of a channel's name, avatar, metadata or tags, sent by update().
 */
class AmityChannelUpdate internal constructor(
    private val channelId: String,
    private val option: ChannelUpdateOption
) {
    /** Sends the change; emits the updated channel. */
    fun update(): Single<AmityChannel> = UpdateChannelUseCase().execute(channelId, option)
}
