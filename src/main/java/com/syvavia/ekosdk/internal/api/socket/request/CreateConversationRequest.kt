/*
 * Holds the fields of a conversation-creation call with one userId as a SocketRequest.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * avatarFileId has no default, so every caller must pass it, even as null.
 */
data class CreateConversationRequest(
    val displayName: String? = null,
    val avatarFileId: String?,
    val userId: String? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
) : SocketRequest {
    override fun method(): String = "channel.createConversation"
}
