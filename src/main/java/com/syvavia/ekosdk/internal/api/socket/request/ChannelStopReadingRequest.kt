package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Tells the server that the current user stopped reading the channel.
 */
internal data class ChannelStopReadingRequest(val channelId: String) : SocketRequest {
    override fun method(): String = "v3/channel.stopReading"
}
