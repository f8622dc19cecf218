/*
 * Describes a post-flag socket call whose mutable post id defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PostFlagRequest(
        var postId: String? = null
) : SocketRequest {
    override fun method(): String = "v3/post.flag"
}
