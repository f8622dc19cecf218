package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Lifts the users' ban from the channel.
 */
internal data class ChannelUnbanUserRequest(val channelId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.unbanUsers"
}
