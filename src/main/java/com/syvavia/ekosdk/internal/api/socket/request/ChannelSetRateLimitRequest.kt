package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Limits members to rateLimit messages per rateLimitWindow milliseconds, for period milliseconds.
 */
internal data class ChannelSetRateLimitRequest(val channelId: String, val period: Long, val rateLimit: Long, val rateLimitWindow: Long) : SocketRequest {
    override fun method(): String = "v3/channel.setRateLimit"
}
