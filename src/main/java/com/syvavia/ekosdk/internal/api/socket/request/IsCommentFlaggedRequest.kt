package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Holds an optional commentId, null by default, for the "v3/comment.isflagbyme" socket method.
 */
data class IsCommentFlaggedRequest(var commentId: String? = null) : SocketRequest {
    override fun method(): String = "v3/comment.isflagbyme"
}
