/*
 * Carries a new post's target, content, data type, attachments, metadata and mentioned users as a
 * socket request whose method name selects the server call; every field is optional and defaults
 * to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.google.gson.JsonObject

data class CreatePostV4Request(
        val targetType: String? = null,
        val targetId: String? = null,
        val data: JsonObject? = null,
        val dataType: String? = null,
        val attachments: List<AmityPostAttachment>? = null,
        val metadata: JsonObject? = null,
        val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    override fun method(): String = "v4/post.create"
}
