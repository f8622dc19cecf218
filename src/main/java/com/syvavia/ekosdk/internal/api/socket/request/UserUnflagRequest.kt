/*
 * Socket request payload holding an optional userId, sent under the method name user.unflag.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class UserUnflagRequest(
    var userId: String? = null
) : SocketRequest {
    override fun method(): String = "user.unflag"
}
