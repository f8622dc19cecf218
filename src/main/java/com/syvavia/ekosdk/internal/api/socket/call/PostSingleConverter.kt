package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper

/**
 * Stores the post of a reply with what it refers to, and returns the reply.
 */
internal class PostSingleConverter : ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val dto = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
