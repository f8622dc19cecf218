/*
 * Parses a trending-community page, updates the locally stored trending ids, then runs the
 * community list mapper and returns the parsed DTO. Only a non-empty first page clears old rows;
 * other pages add to them.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity

internal class TrendingCommunityQueryConverter : ResponseConverter<CommunityListQueryDto> {

    /**
     * Taken once at construction from whatever UserDatabase.get() returns then.
     */
    val trendingCommunityDao: TrendingCommunityDao =
        UserDatabase.get().trendingCommunityDao()

    override fun convert(response: SocketResponse): CommunityListQueryDto {
        val communityListQueryDto: CommunityListQueryDto =
            response.getData(CommunityListQueryDto::class.java)
        // Reset runs first so the ids inserted next are not removed by deleteAll.
        resetTrendingCommunity(communityListQueryDto)
        // Null communities is treated as an empty list, which makes the insert a no-op.
        assignTrendingCommunity(communityListQueryDto.communities ?: ArrayList())
        EkoCommunityListMapper.MAPPER.map(communityListQueryDto)
        return communityListQueryDto
    }

    // A first page with results replaces the stored trending list
    private fun resetTrendingCommunity(communityListQueryDto: CommunityListQueryDto) {
        // For example, previous null with three communities clears the table; previous set, or
        // zero communities, leaves existing rows in place.
        if (communityListQueryDto.paging?.previous.isNullOrEmpty()
            && !communityListQueryDto.communities.isNullOrEmpty()
        ) {
            trendingCommunityDao.deleteAll()
        }
    }

    private fun assignTrendingCommunity(communityDtoList: List<EkoCommunityDto>) {
        if (communityDtoList.isEmpty()) return

        trendingCommunityDao.insert(
            communityDtoList.map { it.communityId }
                .map {
                    TrendingCommunityEntity().apply {
                        // Any null communityId throws NullPointerException before insert is
                        // called.
                        communityId = it!!
                    }
                }
        )
    }

}
