/*
 * Reads and saves notification settings for one channel by wrapping the channel id in the Channel
 * variants of the get and save requests. Both overrides pass that request to the base class's
 * overloads that take a request.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository
import io.reactivex.Completable
import io.reactivex.Single

internal class ChannelNotificationRepository : BaseNotificationRepository() {

    /**
     * The allowed flag comes before the channel id in the save request.
     */
    override fun setAllowed(channelId: String, allowed: Boolean): Completable =
            setAllowed(NotificationSaveSettingsRequest.Channel(allowed, channelId))

    override fun isAllowed(channelId: String): Single<Boolean> =
            isAllowed(NotificationGetSettingsRequest.Channel(channelId))
}
