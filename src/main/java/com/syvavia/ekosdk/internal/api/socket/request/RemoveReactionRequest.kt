package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Removes the current user's reaction from a post, message or comment.
 */
internal data class RemoveReactionRequest(val referenceId: String, val referenceType: String, val reactionName: String) : SocketRequest {
    override fun method(): String = "v3/reaction.remove"
}
