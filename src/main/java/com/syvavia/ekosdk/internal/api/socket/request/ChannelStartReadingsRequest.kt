package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Tells the server that the current user is reading these channels.
 */
internal data class ChannelStartReadingsRequest(val channelIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/channel.startReadings"
}
