/*
 * Mutable, nullable userId defaults to null; method() returns "user.isFlagByMe", which lacks the
 * v3/ prefix the other requests use.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class IsUserFlaggedRequest(
        var userId: String? = null
) : SocketRequest {
    override fun method(): String {
        return "user.isFlagByMe"
    }

}
