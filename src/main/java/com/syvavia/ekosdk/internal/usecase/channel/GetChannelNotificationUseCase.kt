/*
 * Reads whether notifications are enabled for a channel and wraps that value in
 * AmityChannelNotificationSettings.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.channel.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository
import io.reactivex.Single

internal class GetChannelNotificationUseCase {

    fun execute(channelId: String): Single<AmityChannelNotificationSettings> {
        return ChannelNotificationRepository()
            .isAllowed(channelId)
            .map { enabledMode ->
                AmityChannelNotificationSettings(enabledMode)
            }
    }
}
