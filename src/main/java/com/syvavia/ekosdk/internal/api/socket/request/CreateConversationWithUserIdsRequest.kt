/*
 * Holds a conversation-creation call with a list of userIds as a SocketRequest under the v3 method
 * name.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * avatarFileId has no default and must be passed; isDistinct is true unless set false.
 */
data class CreateConversationWithUserIdsRequest(
    val displayName: String? = null,
    val avatarFileId: String?,
    val userIds: List<String>? = null,
    val tags: AmityTags? = null,
    val metadata: JsonObject? = null,
    val isDistinct: Boolean = true,
) : SocketRequest {
    override fun method(): String = "v3/channel.createConversation"
}
