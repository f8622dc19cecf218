/*
 * Holds the fields of a message-creation call as one SocketRequest; every field is read-only,
 * nullable and null by default, so a caller passes only the fields a given message uses, by name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

data class CreateMessageRequest(
    val messageId: String? = null,
    val channelId: String? = null,
    val parentId: String? = null,
    val fileId: String? = null,
    val type: String? = null,
    val data: JsonObject? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null,
) : SocketRequest {
    override fun method(): String = "v3/message.create"
}
