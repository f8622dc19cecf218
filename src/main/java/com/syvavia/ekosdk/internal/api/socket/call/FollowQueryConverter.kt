package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

/**
 * Stores a page of followers or followings with their users and files, and returns the page.
 */
internal class FollowQueryConverter : ResponseConverter<EkoFollowQueryDto> {
    override fun convert(response: SocketResponse): EkoFollowQueryDto {
        val dto = response.getData(EkoFollowQueryDto::class.java)
        EkoFollowQueryMapper.MAPPER.map(dto)
        return dto
    }
}
