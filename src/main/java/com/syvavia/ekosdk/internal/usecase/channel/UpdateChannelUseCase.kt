/*
 * Applies an update option to a channel and emits the updated channel once the channel id has been
 * checked.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import com.syvavia.ekosdk.internal.repository.channel.ChannelUpdateOption
import com.syvavia.ekosdk.internal.util.EkoPreconditions

import io.reactivex.Single

internal class UpdateChannelUseCase {

    fun execute(channelId: String, option: ChannelUpdateOption): Single<AmityChannel> {

        // The check runs at call time, before the repository is created or asked to update.
        EkoPreconditions.checkValidParameter(channelId, "channelId")

        return ChannelRepository().updateChannel(channelId, option)
    }
}
