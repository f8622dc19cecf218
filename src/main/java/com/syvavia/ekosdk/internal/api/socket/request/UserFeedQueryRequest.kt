package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of a user's feed, in the given order, of the given post data types (null: all).
 */
internal data class UserFeedQueryRequest(
    val userId: String,
    val sortBy: String,
    val isDeleted: Boolean?,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions
) : SocketRequest {
    override fun method(): String = "v3/user-feed.query"
}
