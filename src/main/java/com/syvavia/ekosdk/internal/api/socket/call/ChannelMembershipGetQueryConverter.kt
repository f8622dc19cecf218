package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoChannelMembershipListMapper

/**
 * Stores a page of a channel's members with their users and files, and returns the page.
 */
internal class ChannelMembershipGetQueryConverter : ResponseConverter<EkoChannelMembershipListDto> {
    override fun convert(response: SocketResponse): EkoChannelMembershipListDto {
        val dto = response.getData(EkoChannelMembershipListDto::class.java)
        EkoChannelMembershipListMapper.MAPPER.map(dto)
        return dto
    }
}
