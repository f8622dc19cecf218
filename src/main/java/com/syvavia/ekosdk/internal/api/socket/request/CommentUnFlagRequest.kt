/*
 * Socket request that removes a flag from one comment, identified by commentId.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

internal data class CommentUnFlagRequest(
    var commentId: String? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/comment.unflag"
    }
}
