package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommentAndUserMapper

/**
 * Stores the comments of a reply with their replies, users and files, and returns the reply.
 */
internal class CommentQueryConverter : ResponseConverter<EkoCommentAndUserListDto> {
    override fun convert(response: SocketResponse): EkoCommentAndUserListDto {
        val dto = response.getData(EkoCommentAndUserListDto::class.java)
        EkoCommentAndUserMapper.MAPPER.map(dto)
        return dto
    }
}
