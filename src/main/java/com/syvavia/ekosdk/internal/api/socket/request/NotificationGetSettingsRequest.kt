package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for the current user's notification settings at one level: a channel, the user, or a
 * community.
 */
internal sealed class NotificationGetSettingsRequest(val level: String) : SocketRequest {

    override fun method(): String = "v3/notification.getSettings"

    class Channel(val channelId: String) : NotificationGetSettingsRequest("channel")

    class User : NotificationGetSettingsRequest("user")

    class Community(val communityId: String) : NotificationGetSettingsRequest("community")
}
