/*
 * Has the same FeedQueryOptions shape as the v4 global feed request but returns
 * "v5/global-feed.query".
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GlobalFeedV5QueryRequest(val options: FeedQueryOptions = FeedQueryOptions()) : SocketRequest {
    override fun method(): String = "v5/global-feed.query"
}
