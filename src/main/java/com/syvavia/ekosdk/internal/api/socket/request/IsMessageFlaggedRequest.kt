package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Holds an optional messageId, null by default, for the "v3/message.isFlaggedByMe" socket method.
 */
data class IsMessageFlaggedRequest(var messageId: String? = null) : SocketRequest {
    override fun method(): String = "v3/message.isFlaggedByMe"
}
