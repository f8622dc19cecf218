package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Saves the current user's notification settings at one level: a channel, the user, or a
 * community.
 */
internal sealed class NotificationSaveSettingsRequest(val level: String) : SocketRequest {

    override fun method(): String = "v3/notification.saveSettings"

    class Channel(val isPushEnabled: Boolean, val channelId: String) : NotificationSaveSettingsRequest("channel")

    class User(
        val isPushEnabled: Boolean,
        val subscriptionLevel: List<NotifiableEventsRequest>?
    ) : NotificationSaveSettingsRequest("user")

    class Community(
        val communityId: String,
        val isPushEnabled: Boolean,
        val notifiableEvents: List<NotifiableEventsRequest>?
    ) : NotificationSaveSettingsRequest("community")
}
