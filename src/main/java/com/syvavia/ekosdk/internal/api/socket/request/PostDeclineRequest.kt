/*
 * Describes a post-decline socket call that carries only the post id.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class PostDeclineRequest(
        val postId: String
): SocketRequest {
    override fun method(): String = "v3/post.decline"
}
