package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowListMapper

/**
 * Stores the follow rows that a follow action changed, and returns them.
 */
internal class FollowConverter : ResponseConverter<EkoFollowListDto> {
    override fun convert(response: SocketResponse): EkoFollowListDto {
        val dto = response.getData(EkoFollowListDto::class.java)
        EkoFollowListMapper.MAPPER.map(dto)
        return dto
    }
}
