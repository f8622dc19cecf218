package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Holds an optional postId, null by default, for the "v3/post.isflagbyme" socket method.
 */
data class IsPostFlaggedRequest(var postId: String? = null) : SocketRequest {
    override fun method(): String = "v3/post.isflagbyme"
}
