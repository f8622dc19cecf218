/*
 * Removes users from a channel's participants and emits the updated channel.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Single

internal class RemoveUsersChannelParticipationUseCase {

    fun execute(
        channelId: String,
        userIds: List<String>
    ): Single<AmityChannel> {
        // A new repository is created on each call, and this class keeps no state of its own.
        return ChannelParticipationRepository().removeUsers(channelId, userIds)
    }
}
