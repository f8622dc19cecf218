/*
 * Decodes a poll query response, persists its users and polls through the poll-and-user mapper,
 * and returns the same DTO after those writes.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPollQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPollAndUserMapper

class PollQueryConverter : ResponseConverter<EkoPollQueryDto> {

    override fun convert(response: SocketResponse): EkoPollQueryDto? {
        val dto = response.getData(EkoPollQueryDto::class.java)
        EkoPollAndUserMapper.map(dto)
        return dto
    }

}
