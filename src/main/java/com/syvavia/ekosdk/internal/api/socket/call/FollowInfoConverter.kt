package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowInfoListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowInfoListMapper

/**
 * Stores a user's follow counts and the current user's follow row towards that user.
 */
internal class FollowInfoConverter : ResponseConverter<EkoFollowInfoListDto> {
    override fun convert(response: SocketResponse): EkoFollowInfoListDto {
        val dto = response.getData(EkoFollowInfoListDto::class.java)
        EkoFollowInfoListMapper.MAPPER.map(dto)
        return dto
    }
}
