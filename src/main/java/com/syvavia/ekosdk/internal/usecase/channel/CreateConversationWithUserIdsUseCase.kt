/*
 * Creates a conversation channel through a new ChannelRepository, forwarding the isDistinct flag
 * and ChannelCreateOption untouched, so whatever isDistinct changes is decided inside the
 * repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.ChannelCreateOption
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Single

internal class CreateConversationWithUserIdsUseCase {

    fun execute(isDistinct: Boolean, option: ChannelCreateOption): Single<AmityChannel> {
        return ChannelRepository().createConversationWithUserIds(
            isDistinct,
            option
        )
    }
}
