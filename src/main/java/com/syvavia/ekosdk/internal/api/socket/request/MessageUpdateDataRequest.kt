package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Edits a message: the fields given (not null) replace the stored ones.
 */
internal data class MessageUpdateDataRequest(
    val messageId: String,
    val data: JsonObject? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val mentionees: List<AmityMentioneeTarget>? = null
) : SocketRequest {
    override fun method(): String = "v3/message.update"
}
