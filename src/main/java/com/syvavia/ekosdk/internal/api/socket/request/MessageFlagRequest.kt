/*
 * Request with a mutable, nullable messageId defaulting to null, with method() returning
 * "v3/message.flag".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageFlagRequest(
        var messageId: String? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/message.flag"
    }
}
