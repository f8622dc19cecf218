package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoMessageAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoMessageAndUserMapper

/**
 * Stores the messages of a reply with their users and files, and returns the reply.
 */
internal class MessageQueryConverter : ResponseConverter<EkoMessageAndUserListDto> {
    override fun convert(response: SocketResponse): EkoMessageAndUserListDto {
        val dto = response.getData(EkoMessageAndUserListDto::class.java)
        EkoMessageAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
