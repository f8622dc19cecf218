/*
 * Socket request that deletes one comment; permanent has no default, so every caller must state it
 * explicitly.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class CommentDeleteRequest(
    var commentId: String? = null,
    var permanent: Boolean
) : SocketRequest {

    override fun method(): String {
        return "v4/comment.delete"
    }
}
