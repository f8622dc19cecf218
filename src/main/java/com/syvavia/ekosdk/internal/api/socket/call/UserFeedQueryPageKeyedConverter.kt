/*
 * Parses a user feed page and runs the post-and-user mapper on it, with none of the first-page
 * token cleanup that UserFeedQueryConverter performs.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper

class UserFeedQueryPageKeyedConverter : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQueryDto: EkoPostQueryDto = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(postQueryDto)
        return postQueryDto
    }
}
