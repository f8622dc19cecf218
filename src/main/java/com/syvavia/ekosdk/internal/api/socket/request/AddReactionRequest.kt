package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Adds the current user's reaction to a post, message or comment.
 */
internal data class AddReactionRequest(val referenceId: String, val referenceType: String, val reactionName: String) : SocketRequest {
    override fun method(): String = "v3/reaction.add"
}
