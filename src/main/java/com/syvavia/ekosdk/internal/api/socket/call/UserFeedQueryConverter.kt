/*
 * Parses a user feed page, removes obsolete query tokens for this feed's keys when the page is the
 * first, then runs the post-and-user mapper and returns the DTO.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * keys is handed unchanged to the token DAO to pick which stored tokens to delete.
 */
class UserFeedQueryConverter(private val keys: Map<String, Any>) : ResponseConverter<EkoPostQueryDto> {

    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val postQueryDto: EkoPostQueryDto = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(postQueryDto)
        EkoPostAndUserMapper.MAPPER.map(postQueryDto)
        return postQueryDto
    }

    // The first page drops stale query tokens for these keys
    private fun invalidateCache(dto: EkoPostQueryDto) {
        // Only a null previous marks the first page here, not an empty string, and paging is read
        // without a null check.
        if (dto.paging.previous == null) {
            UserDatabase.get().userFeedQueryTokenDao().deleteObsoleteQueryToken(keys, 0)
        }
    }
}
