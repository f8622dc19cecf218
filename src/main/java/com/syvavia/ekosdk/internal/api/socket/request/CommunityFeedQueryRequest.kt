package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for a page of a community's feed of the given type, in the given order, of the given post
 * data types (null: all).
 */
internal data class CommunityFeedQueryRequest(
    val targetId: String,
    val sortBy: String,
    val isDeleted: Boolean?,
    val targetType: String,
    val feedType: String,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions
) : SocketRequest {
    override fun method(): String = "v3/community-feed.query"
}
