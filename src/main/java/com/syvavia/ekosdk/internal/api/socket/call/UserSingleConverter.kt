package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserSingleMapper

/**
 * Stores the user of a reply with its files, and returns the reply.
 */
internal class UserSingleConverter : ResponseConverter<EkoUserQueryDto> {
    override fun convert(response: SocketResponse): EkoUserQueryDto {
        val dto = response.getData(EkoUserQueryDto::class.java)
        EkoUserSingleMapper.MAPPER.map(dto)
        return dto
    }
}
