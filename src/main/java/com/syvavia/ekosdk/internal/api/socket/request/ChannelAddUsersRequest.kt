package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Adds the users to the channel.
 */
internal data class ChannelAddUsersRequest(val channelId: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.addUsers"
}
