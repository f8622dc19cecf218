/*
 * Holds one required, non-null messageId for the "v3/message.get" socket method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetMessageRequest(val messageId: String) : SocketRequest {
    override fun method(): String = "v3/message.get"
}
