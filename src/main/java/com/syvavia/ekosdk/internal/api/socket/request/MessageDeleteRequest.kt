/*
 * Immutable request holding a non-null messageId, with method() returning "v3/message.delete".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageDeleteRequest(val messageId: String): SocketRequest {
    override fun method(): String {
        return "v3/message.delete"
    }
}
