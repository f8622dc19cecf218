/*
 * Streams one user's membership in a channel as a Flowable from a new
 * ChannelParticipationRepository, with no filtering or mapping applied here.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository
import io.reactivex.Flowable

internal class GetChannelMemberUseCase {

    fun execute(channelId: String, userId: String): Flowable<AmityChannelMember> {
        return ChannelParticipationRepository().getUser(channelId, userId)
    }
}
