/*
 * Turns notifications for one channel on or off through the channel notification repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository

internal class SetAllowedNotificationUseCase {

    fun execute(channelId: String, allowed: Boolean) =
        ChannelNotificationRepository().setAllowed(channelId, allowed)
}
