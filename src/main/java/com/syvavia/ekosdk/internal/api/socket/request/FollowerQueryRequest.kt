/*
 * Asks the server for a page of a user's followers, optionally filtered by status.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class FollowerQueryRequest(
        val userId: String? = null,
        var status: String? = null,
        var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {

    override fun method(): String = "v4/followers.getList"

    /**
     * Mutable, so the limit and token can change between page requests.
     */
    data class FollowQueryOptions(
            var limit: Int? = null,
            var token: String? = null
    )
}
