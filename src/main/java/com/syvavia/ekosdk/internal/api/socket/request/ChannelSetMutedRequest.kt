package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Mutes the whole channel for mutePeriod milliseconds (0 lifts it).
 */
internal data class ChannelSetMutedRequest(val channelId: String, val mutePeriod: Long) : SocketRequest {
    override fun method(): String = "v3/channel.setMuted"
}
