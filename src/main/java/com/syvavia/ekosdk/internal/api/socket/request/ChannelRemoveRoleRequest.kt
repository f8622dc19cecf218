/*
 * Request sent as v3/channel.removeRole, naming the channel, the single role and the target user
 * ids.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Takes the role from the members.
 */
internal data class ChannelRemoveRoleRequest(val channelId: String, val role: String, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.removeRole"
}
