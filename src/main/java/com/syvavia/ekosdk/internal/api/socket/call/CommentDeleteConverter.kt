package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * When the server deleted the comment, removes the local row (hard delete) or marks it deleted.
 */
internal class CommentDeleteConverter(private val commentId: String, private val hardDelete: Boolean) :
    ResponseConverter<EkoDeletionDto> {

    override fun convert(response: SocketResponse): EkoDeletionDto {
        val deletion = response.getData(EkoDeletionDto::class.java)
        if (deletion.isSuccess) {
            val commentDao = UserDatabase.get().commentDao()
            if (hardDelete) commentDao.deleteById(commentId) else commentDao.softDeleteById(commentId)
        }
        return deletion
    }
}
