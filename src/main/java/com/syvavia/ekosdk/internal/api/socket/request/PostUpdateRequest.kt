/*
 * Describes a post-update socket call; the post id, the data and metadata JSON objects, and the
 * mentionee list all default to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class PostUpdateRequest(
        val postId: String? = null,
        val data: JsonObject? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
): SocketRequest {
    override fun method(): String = "v4/post.update"
}
