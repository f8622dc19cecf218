package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Bans the users from the channel.
 */
internal data class ChannelBanUserRequest(val channelId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.banUsers"
}
