/*
 * Socket request that flags one comment, identified by commentId, on the server.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class CommentFlagRequest(
    var commentId: String? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/comment.flag"
    }
}
