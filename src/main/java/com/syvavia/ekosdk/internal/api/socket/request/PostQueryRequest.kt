package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * isDeleted and dataTypes default to null, leaving those filters unset; matchingOnlyParentPost
 * defaults to true.
 */
internal data class PostQueryRequest(
    val targetType: String,
    val targetId: String,
    val isDeleted: Boolean? = null,
    val dataTypes: List<String>? = null,
    val options: FeedQueryOptions,
    val matchingOnlyParentPost: Boolean = true
): SocketRequest {
    override fun method(): String = "v3/post.query"
}
