package com.syvavia.ekosdk.internal.api.socket.request

import com.elvivik.socialcloud.sdk.socket.model.SocketRequest

/**
 * Asks for the current user's permissions in the channel.
 */
internal data class ChannelMembershipGetPermissionsRequest(val channelId: String) : SocketRequest {
    override fun method(): String = "v3/channel.getMyPermissions"
}
