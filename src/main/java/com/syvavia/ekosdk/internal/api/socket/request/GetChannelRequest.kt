/*
 * Asks the server for a single channel, identified by its id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetChannelRequest(
        var channelId: String
) : SocketRequest {
    override fun method(): String = "v3/channel.get"
}
