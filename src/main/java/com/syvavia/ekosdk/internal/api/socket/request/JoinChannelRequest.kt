/*
 * Immutable request holding a non-null channelId, with method() returning "v3/channel.join".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class JoinChannelRequest(val channelId: String): SocketRequest {
    override fun method(): String {
        return "v3/channel.join"
    }
}
