/*
 * Decodes a global post page and appends its posts to the locally stored global feed order. A
 * first page, which has no previous link, clears every stored global post row. Later pages
 * continue numbering from the highest stored rank, all under page number 1, before the
 * post-and-user mapper persists posts and users.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.GlobalPostEntity

internal class GlobalPostQueryConverter : ResponseConverter<EkoPostQueryDto> {
    override fun convert(response: SocketResponse): EkoPostQueryDto {
        val dto = response.getData(EkoPostQueryDto::class.java)
        invalidateCache(dto)
        assignRank(dto)
        EkoPostAndUserMapper.MAPPER.map(dto)
        return dto
    }

    private fun invalidateCache(dto: EkoPostQueryDto) {
        if (dto.paging.previous == null) {
            UserDatabase.get().globalPostDao().deleteAll()
        }
    }

    private fun assignRank(dto: EkoPostQueryDto) {
        val dao = UserDatabase.get().globalPostDao()
        // Continues from the stored maximum; for example, with highest rank 5, three new posts get
        // ranks 6, 7 and 8. After a first-page clear, it starts from whatever getHighestRank
        // reports for an empty table.
        var rank = dao.getHighestRank()
        val result = dto.posts.map {
            rank++
            GlobalPostEntity().apply {
                postId = it.postId
                pageNumber = 1
                this.rank = rank
            }
        }
        dao.insert(result)
    }
}
