package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Mutes the members for mutePeriod milliseconds (0 lifts it).
 */
internal data class ChannelSetMutedUsersRequest(val channelId: String, val mutePeriod: Long, val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.setMutedUsers"
}
