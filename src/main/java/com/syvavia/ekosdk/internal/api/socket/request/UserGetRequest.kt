/*
 * Request sent as v3/user.get; listing several ids asks for several users in one call.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for the users.
 */
internal data class UserGetRequest(val userIds: List<String>) : SocketRequest {
    override fun method(): String = "v3/user.get"
}
