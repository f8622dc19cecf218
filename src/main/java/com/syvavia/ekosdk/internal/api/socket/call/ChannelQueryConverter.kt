package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoChannelAndChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelListMapper

/**
 * Stores a page of channels with the current user's memberships, users and files, and returns the
 * page.
 */
internal class ChannelQueryConverter : ResponseConverter<EkoChannelAndChannelMembershipListDto> {
    override fun convert(response: SocketResponse): EkoChannelAndChannelMembershipListDto {
        val dto = response.getData(EkoChannelAndChannelMembershipListDto::class.java)
        EkoChannelListMapper.MAPPER.map(dto)
        return dto
    }
}
