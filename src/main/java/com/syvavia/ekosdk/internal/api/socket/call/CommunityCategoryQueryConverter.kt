package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityCategoryListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityCategoryListMapper

/**
 * Stores the categories of a reply with their avatar files, and returns the reply so the caller
 * can read its paging token.
 */
internal class CommunityCategoryQueryConverter : ResponseConverter<EkoCommunityCategoryListDto> {
    override fun convert(response: SocketResponse): EkoCommunityCategoryListDto {
        val dto = response.getData(EkoCommunityCategoryListDto::class.java)
        EkoCommunityCategoryListMapper.MAPPER.map(dto)
        return dto
    }
}
