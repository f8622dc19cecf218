/*
 * Unmutes the listed users in one channel by passing straight through to the moderation
 * repository's unmuteUsers.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelModerationRepository

internal class UnMuteUsersChannelUseCase {

    fun execute(
        channelId: String,
        userIds: List<String>
    ) = ChannelModerationRepository().unmuteUsers(channelId, userIds)
}
