/*
 * Parses a recommended-community page, refreshes the locally stored recommendation ids, then runs
 * the community list mapper and returns the parsed DTO. Later pages only add ids, so the stored
 * list grows as the caller pages forward.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao
import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity

internal class RecommendedCommunityConverter : ResponseConverter<CommunityListQueryDto> {

    /**
     * Fetched once, when the converter is built, from the UserDatabase instance current at that
     * time.
     */
    val recommendedCommunityDao: RecommendedCommunityDao =
        UserDatabase.get().recommendedCommunityDao()

    override fun convert(response: SocketResponse): CommunityListQueryDto {
        val communityListQueryDto: CommunityListQueryDto =
            response.getData(CommunityListQueryDto::class.java)
        // The delete must come before the insert; in the other order a first page would erase the
        // ids it had just stored.
        resetRecommendedCommunity(communityListQueryDto)
        // A null communities list becomes empty, so nothing is inserted.
        assignRecommendedCommunity(communityListQueryDto.communities ?: ArrayList())
        EkoCommunityListMapper.MAPPER.map(communityListQueryDto)
        return communityListQueryDto
    }

    // A first page with results replaces the stored recommendations
    private fun resetRecommendedCommunity(communityListQueryDto: CommunityListQueryDto) {
        // A page counts as first when paging or previous is null or empty; an empty first page
        // keeps the old rows, and a page with previous set only appends.
        if (communityListQueryDto.paging?.previous.isNullOrEmpty()
            && !communityListQueryDto.communities.isNullOrEmpty()
        ) {
            recommendedCommunityDao.deleteAll()
        }
    }

    private fun assignRecommendedCommunity(communityDtoList: List<EkoCommunityDto>) {
        if (communityDtoList.isEmpty()) return

        recommendedCommunityDao.insert(
            communityDtoList.map { it.communityId }
                .map {
                    RecommendedCommunityEntity().apply {
                        // A null communityId throws NullPointerException here, after any deleteAll
                        // has already run.
                        communityId = it!!
                    }
                }
        )
    }

}
