package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipPrivileges
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipPrivilegesListDto

/**
 * Reads the permission names of the current user in a channel (reply to
 * v3/channel.getMyPermissions) from the "results" list of the response data; nothing is stored
 * locally.
 */
internal class ChannelMemberPermissionsConverter : ResponseConverter<AmityChannelMembershipPrivileges> {
    override fun convert(response: SocketResponse): AmityChannelMembershipPrivileges =
        response.getData(EkoChannelMembershipPrivilegesListDto::class.java).results
}
