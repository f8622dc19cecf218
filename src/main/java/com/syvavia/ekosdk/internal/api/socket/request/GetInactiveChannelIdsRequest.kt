/*
 * Holds an optional since string, null by default, paired with the unversioned
 * "channel.getInactiveChannelIds" method.
 */
package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

data class GetInactiveChannelIdsRequest(var since: String? = null) : SocketRequest {
    override fun method(): String = "channel.getInactiveChannelIds"
}
