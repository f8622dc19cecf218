/*
 * Converts a post-creation reply into the stored PostEntity by parsing it, passing the DTO to the
 * post-and-user mapper, then reading the first listed post back from the post DAO.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

class PostCreationConverter : ResponseConverter<PostEntity> {
    override fun convert(response: SocketResponse): PostEntity {
        val postModuleDto: EkoPostQueryDto = response.getData(EkoPostQueryDto::class.java)
        EkoPostAndUserMapper.MAPPER.map(postModuleDto)
        // first() throws NoSuchElementException when the reply lists no posts.
        val postDto = postModuleDto.posts.first()
        // blockingFirst holds the calling thread until the DAO stream emits its first value.
        return UserDatabase.get().postDao().getPost(postDto.postId).blockingFirst()
    }

}
