/*
 * Request sent as v3/user.flag; userId is a mutable property that stays null until the caller sets
 * it.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Reports the user.
 */
internal class UserFlagRequest : SocketRequest {
    var userId: String? = null

    override fun method(): String = "v3/user.flag"
}
