/*
 * Request sent as v3/channel.addRole, naming the channel, the single role and the target user ids.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Gives the role to the members.
 */
internal data class ChannelAddRoleRequest(val channelId: String, val role: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.addRole"
}
