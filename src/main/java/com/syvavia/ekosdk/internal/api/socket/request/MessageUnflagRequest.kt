/*
 * Same shape as MessageFlagRequest, but messageId is read-only, and method() returns
 * "v3/message.unflag".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class MessageUnflagRequest(val messageId: String? = null): SocketRequest {
    override fun method(): String {
        return "v3/message.unflag"
    }
}
