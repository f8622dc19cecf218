/*
 * Describes a post-unflag socket call whose post id defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PostUnflagRequest(
        val postId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/post.unflag"
}
