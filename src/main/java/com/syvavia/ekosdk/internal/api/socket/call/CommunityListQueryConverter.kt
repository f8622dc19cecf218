package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper

/**
 * Stores the communities of a reply with their members, users, categories, files and feeds, and
 * returns the reply.
 */
internal class CommunityListQueryConverter : ResponseConverter<CommunityListQueryDto> {
    override fun convert(response: SocketResponse): CommunityListQueryDto {
        val dto = response.getData(CommunityListQueryDto::class.java)
        EkoCommunityListMapper.MAPPER.map(dto)
        return dto
    }
}
