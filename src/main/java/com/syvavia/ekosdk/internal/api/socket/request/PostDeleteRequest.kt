/*
 * Describes a post-delete socket call; permanent is required, while postId defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PostDeleteRequest(
        var postId: String? = null,
        var permanent: Boolean) : SocketRequest {
    override fun method(): String = "v4/post.delete"
}
