package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of the reactions to one post, message or comment.
 */
internal class ReactionQueryRequest : SocketRequest {
    var referenceId: String? = null
    var referenceType: String? = null
    var options: ReactionQueryOptions? = null

    override fun method(): String = "v3/reaction.query"

    /** The limit of the first page; the token of a later one. */
    class ReactionQueryOptions {
        var limit: Int? = null
        var token: String? = null
    }
}
