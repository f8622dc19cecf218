/*
 * Mirrors the follower query but lists the users a given user follows, optionally filtered by
 * status.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class FollowingQueryRequest(
        val userId: String? = null,
        var status: String? = null,
        var options: FollowQueryOptions = FollowQueryOptions()
) : SocketRequest {

        override fun method(): String = "v4/following.getList"

        /**
         * Its own options type, separate from the follower query's one with identical fields.
         */
        data class FollowQueryOptions(
                var limit: Int? = null,
                var token: String? = null
        )
}
