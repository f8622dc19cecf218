/*
 * Mutes the listed users in one channel for a Joda-Time Duration, forwarding the id, timeout and
 * user ids in that order to a new ChannelModerationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository
import io.reactivex.Completable
import org.joda.time.Duration

internal class MuteUsersChannelUseCase {

    fun execute(channelId: String, timeout: Duration, userIds: List<String>): Completable {
        return ChannelModerationRepository().muteUsers(channelId, timeout, userIds)
    }
}
