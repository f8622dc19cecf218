/*
 * Socket request for updating a channel; only the id is required, and avatarFileId has no default,
 * so callers must pass it, even as null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest
import com.google.gson.JsonObject

internal data class ChannelUpdateRequest(
        val channelId: String,
        val displayName: String? = null,
        val tags: AmityTags? = null,
        val metadata: JsonObject? = null,
        val avatarFileId: String?

) : SocketRequest {

    override fun method(): String {
        return "v3/channel.update"
    }

}
