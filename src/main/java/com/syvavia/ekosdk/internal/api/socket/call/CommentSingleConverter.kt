package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommentAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * Stores the comment of a reply with what it refers to, and returns the stored comment.
 */
internal class CommentSingleConverter : ResponseConverter<CommentEntity> {
    override fun convert(response: SocketResponse): CommentEntity {
        val dto = response.getData(EkoCommentAndUserListDto::class.java)
        EkoCommentAndUserMapper.MAPPER.map(dto)
        return UserDatabase.get().commentDao().getByIdNow(dto.comments.first().commentId)
    }
}
