package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoInactiveChannelIdsDto

/**
 * Reads the reply to channel.getInactiveChannelIds; EkoSocket hands it to the account DAO, which
 * drops the local data of those channels and keeps the new "since".
 */
internal class InactiveChannelIdsConverter : ResponseConverter<EkoInactiveChannelIdsDto> {
    override fun convert(response: SocketResponse): EkoInactiveChannelIdsDto =
        response.getData(EkoInactiveChannelIdsDto::class.java)
}
