package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * When the server deleted the post, removes the local row (hard delete) or marks it deleted.
 */
internal class PostDeleteConverter(private val postId: String, private val hardDelete: Boolean) :
    ResponseConverter<EkoDeletionDto> {

    override fun convert(response: SocketResponse): EkoDeletionDto {
        val deletion = response.getData(EkoDeletionDto::class.java)
        if (deletion.isSuccess) {
            val postDao = UserDatabase.get().postDao()
            if (hardDelete) postDao.deleteById(postId) else postDao.updateDeleted(postId, true)
        }
        return deletion
    }
}
