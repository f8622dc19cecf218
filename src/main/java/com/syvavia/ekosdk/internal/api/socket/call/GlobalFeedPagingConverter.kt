/*
 * Decodes a numbered global feed page and keeps the locally stored feed order in step with it. On
 * the first page it clears the stored query tokens and all global post rows. Then each post's page
 * number and position are recorded before the post-and-user mapper runs.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

internal class GlobalFeedPagingConverter(private val keys: Map<String, Any>, private val pageNumber: Int) : ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val eko = response.getData(EkoPostQueryDto::class.java)
        // Clearing must come before assignRank, or the rows just inserted for a fresh first page
        // would be deleted with the old ones.
        invalidateCache(eko)
        assignRank(pageNumber, eko)
        EkoPostAndUserMapper.MAPPER.map(eko)
        return eko
    }

    private fun invalidateCache(dto: EkoPostQueryDto) {
        if (dto.paging.previous == null) {
            UserDatabase.get().globalFeedQueryTokenDao().deleteObsoleteQueryToken(keys, 0)
            UserDatabase.get().globalPostDao().deleteAll()
        }
    }

    private fun assignRank(pageNumber: Int, dto: EkoPostQueryDto) {
        var rank = 0
        val dao = UserDatabase.get().globalPostDao()
        val result = dto.posts.map {
            // Ranks restart at 1 on every page; for example, three posts on page 2 get ranks 1, 2
            // and 3.
            rank++
            GlobalPostEntity().apply {
                postId = it.postId
                this.pageNumber = pageNumber
                this.rank = rank
            }
        }
        dao.insert(result)
    }
}
