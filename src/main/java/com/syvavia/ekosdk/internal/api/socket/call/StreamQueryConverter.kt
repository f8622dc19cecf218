package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoStreamQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoStreamListMapper

/**
 * Stores a page of streams with their users and files, and returns the page with its tokens.
 */
internal class StreamQueryConverter : ResponseConverter<EkoStreamQueryDto> {
    override fun convert(response: SocketResponse): EkoStreamQueryDto {
        val dto = response.getData(EkoStreamQueryDto::class.java)
        dto.result?.let { EkoStreamListMapper.MAPPER.map(it) }
        return dto
    }
}
