package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

/**
 * Creates a channel of a type, with the given id (null: the server picks one), name, tags,
 * avatar, metadata and first members.
 */
internal data class CreateChannelRequest(
    val channelId: String? = null,
    val channelType: String,
    val displayName: String? = null,
    val tags: AmityTags? = null,
    val avatarFileId: String? = null,
    val metadata: JsonObject? = null,
    val userIds: List<String>? = null
) : SocketRequest {
    override fun method(): String = "v3/channel.create"
}
