/*
 * Decodes a follow query page from a socket response and runs the shared follow query mapper over
 * it before returning it; the logic matches the following-side converter line for line.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFollowQueryMapper

internal class FollowerPagingQueryConverter : ResponseConverter<EkoFollowQueryDto> {
    override fun convert(response: SocketResponse): EkoFollowQueryDto {
        val eko = response.getData(EkoFollowQueryDto::class.java)
        EkoFollowQueryMapper.MAPPER.map(eko)
        return eko
    }
}
