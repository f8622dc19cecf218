/*
 * Searches a community's members by roles, membership filters and keyword over the socket, as a
 * page-keyed remote mediator. The first page is requested with a limit and later pages with a
 * paging token. Both paths build the same kind of request and send it through call. Each response
 * becomes a CommunityMembershipSearchQueryToken that carries the query parameters, the next and
 * previous tokens and the returned user ids. The base class receives the query parameters as a
 * map, together with tokenDao.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.ExperimentalPagingApi

import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityMembershipQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest.CommunityMembershipQueryOptions
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipSearchQueryToken
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.Single

/**
 * In the parameter map, null filters become an empty list and a null keyword becomes an empty
 * string, so the map never holds null values.
 */
@ExperimentalPagingApi
internal class SearchMembershipRxRemoteMediator(
    private val communityId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityCommunityMembership>?,
    private val keyword: String?,
    tokenDao: AmityQueryTokenDao) : PageKeyedRxRemoteMediator<CommunityMembershipEntity, CommunityMembershipSearchQueryToken>(
    10 * 10 + 2, mapOf(
        "communityId" to communityId,
        "roles" to roles,
        "memberships" to (filters ?: emptyList()),
        "search" to (keyword ?: ""),
    ), tokenDao
) {
    /**
     * Next and previous come from the response's paging. A returned user with no userId is
     * recorded as an empty string, so the id list keeps one entry per user returned.
     */
    override fun fetchByToken(token: String): Single<CommunityMembershipSearchQueryToken> {
        return fetchDataByToken(token)
            .flatMap {
                Single.just(
                    CommunityMembershipSearchQueryToken(
                        communityId, roles, filters, keyword, it.paging?.next, it.paging?.previous,
                        it.communityUsers?.map { userEntity -> userEntity.userId ?: "" } ?: emptyList()
                    )
                )
            }
    }

    /**
     * Unlike fetchByToken, this sets previous to null no matter what the response's paging holds,
     * and uses pageSize as the request limit.
     */
    override fun fetchFirstPage(pageSize: Int): Single<CommunityMembershipSearchQueryToken> {
        val option = CommunityMembershipQueryOptions(limit = pageSize)
        // Empty roles are sent as null and each filter is reduced to its value. This request
        // differs from the one in fetchDataByToken only in its options.
        val request = CommunityMembershipQueryRequest(
            communityId,
            filters?.map { it.value }, roles.ifEmpty { null },
            options = option,
            search = keyword
        )
        return call(request)
            .flatMap {
                Single.just(
                    CommunityMembershipSearchQueryToken(
                        communityId, roles, filters, keyword, it.paging?.next, null,
                        it.communityUsers?.map { userEntity -> userEntity.userId ?: "" } ?: emptyList()
                    )
                )
            }
    }

    private fun fetchDataByToken(token: String?): Single<CommunityListQueryDto> {
        // Only the token is set here, so later pages are requested without a limit.
        val option = CommunityMembershipQueryOptions(token = token)
        val request = CommunityMembershipQueryRequest(
            communityId,
            filters?.map { it.value }, roles.ifEmpty { null },
            options = option,
            search = keyword
        )
        return call(request)
    }

    /**
     * Both fetch paths go through here, pairing the request with CommunityMembershipQueryConverter
     * before sending it over EkoSocket.
     */
    private fun call(request: CommunityMembershipQueryRequest): Single<CommunityListQueryDto> {
        return EkoSocket.call(
            Call.create(
                request,
                CommunityMembershipQueryConverter()
            )
        )
    }
}
