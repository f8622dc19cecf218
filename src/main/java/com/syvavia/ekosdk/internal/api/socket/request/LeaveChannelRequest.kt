/*
 * Immutable request holding a non-null channelId, with method() returning "v3/channel.leave".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class LeaveChannelRequest(val channelId: String): SocketRequest {
    override fun method(): String {
        return "v3/channel.leave"
    }
}
