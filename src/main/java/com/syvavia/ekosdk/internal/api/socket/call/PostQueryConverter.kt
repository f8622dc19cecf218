/*
 * Parses a post query reply into EkoPostQueryDto, passes it to the post-and-user mapper, and
 * returns that same parsed DTO; the mapper's return value is not used.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper

class PostQueryConverter: ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQueryDto: EkoPostQueryDto = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(postQueryDto)
        return postQueryDto
    }
}
