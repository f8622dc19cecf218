package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoStreamListMapper

/**
 * Stores the stream that was created with its user and files, and returns the reply.
 */
internal class CreateStreamConverter : ResponseConverter<EkoStreamListDto> {
    override fun convert(response: SocketResponse): EkoStreamListDto {
        val dto = response.getData(EkoStreamListDto::class.java)
        EkoStreamListMapper.MAPPER.map(dto)
        return dto
    }
}
