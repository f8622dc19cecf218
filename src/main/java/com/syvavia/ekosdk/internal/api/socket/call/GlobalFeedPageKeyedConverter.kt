/*
 * Decodes a global feed post page, runs the post-and-user mapper over it and returns it, leaving
 * alone the stored feed order and query tokens that the other global feed converters manage.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper

internal class GlobalFeedPageKeyedConverter : ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val eko = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(eko)
        return eko
    }
}
