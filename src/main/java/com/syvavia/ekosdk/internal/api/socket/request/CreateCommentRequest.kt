/*
 * Holds the fields of a comment-creation call as one SocketRequest, all nullable and null by
 * default.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * The first five fields can be reassigned after construction; metadata and mentionees are fixed.
 */
data class CreateCommentRequest(
    var commentId: String? = null,
    var referenceType: String? = null,
    var referenceId: String? = null,
    var parentId: String? = null,
    var data: JsonObject? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    override fun method(): String = "v3/comment.create"
}
