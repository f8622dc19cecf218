package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserListMapper

/**
 * Stores the users of a reply with their files, and returns the reply with its page tokens.
 */
internal class UserQueryConverter : ResponseConverter<EkoUserListDto> {
    override fun convert(response: SocketResponse): EkoUserListDto {
        val dto = response.getData(EkoUserListDto::class.java)
        EkoUserListMapper.MAPPER.map(dto)
        return dto
    }
}
