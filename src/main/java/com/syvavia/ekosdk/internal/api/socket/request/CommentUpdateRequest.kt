/*
 * Socket request that edits a comment's data, metadata and mention targets; every field defaults
 * to null, so callers set only the parts they change.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class CommentUpdateRequest(
    var commentId: String? = null,
    var data: JsonObject? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {

    override fun method(): String {
        return "v3/comment.update"
    }
}
