/*
 * Decodes a socket response into a post query DTO and, when keys were given and this is the first
 * page, drops stored community feed query tokens for those keys. It then hands the DTO to the
 * post-and-user mapper and returns the same DTO.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.ResponseConverter
import com.syvavia.ekosdk.internal.data.UserDatabase

internal class CommunityFeedQueryConverter(private val keys: Map<String, Any>? = null) : ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val eko = response.getData(EkoPostQueryDto::class.java)
        keys?.apply {
            invalidateCache(eko)
        }
        EkoPostAndUserMapper.MAPPER.map(eko)
        return eko
    }

    private fun invalidateCache(dto: EkoPostQueryDto) {
        // A null previous link marks the first page; this runs only inside keys?.apply, so keys!!
        // cannot fail here.
        if (dto.paging.previous == null) {
            UserDatabase.get().communityFeedQueryTokenDao().deleteObsoleteQueryToken(keys!!, 0)
        }
    }
}
