/*
 * Loads channel-membership search results page by page over the socket API for Android Paging. The
 * constructor fixes one query (channel, roles, membership filters and keyword) and passes it as a
 * key map to PageKeyedRxRemoteMediator with the token DAO. The overridden hooks serve the first
 * page, sized by pageSize, and any later page named by a server token. Both build the same
 * SearchChannelMembershipQueryRequest, send it through call, and reduce the response to a
 * ChannelMembershipSearchQueryToken holding the query, the next and previous tokens and the page's
 * user IDs.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.ExperimentalPagingApi

import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoSearchChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipSearchQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.SearchChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipSearchQueryToken
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import io.reactivex.Single

/**
 * The constructor parameters stay fixed for the mediator's lifetime, and the same four values go
 * into the query map below and into every request and result token.
 */
@ExperimentalPagingApi
class SearchMembershipRxRemoteMediator(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filters: List<AmityChannelMembership>,
    private val keyword: String?,
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<ChannelMembershipEntity, ChannelMembershipSearchQueryToken>(
    queryType = 103,
    queries =
    mapOf(
        "channelId" to channelId,
        "roles" to roles,
        "memberships" to filters,
        "search" to keyword.orEmpty()
    ),
    tokenDao = tokenDao
) {
    /**
     * Fetches the page named by token and keeps only the paging tokens and the user IDs of its
     * memberships; unlike the first page, prevToken here comes from the response.
     */
    override fun fetchByToken(token: String): Single<ChannelMembershipSearchQueryToken> {
        return fetchDataByToken(token)
            .flatMap { membershipListDto ->
                Single.just(
                    ChannelMembershipSearchQueryToken(
                        channelId = channelId,
                        roles = roles,
                        memberships = filters,
                        search = keyword,
                        nextToken = membershipListDto.token?.next,
                        prevToken = membershipListDto.token?.previous,
                        userIds = membershipListDto.channelMembershipDtoList.map { channelMembershipDto ->
                            channelMembershipDto.userId
                        }
                    )
                )
            }
    }

    /**
     * Loads the first page with its limit set to pageSize; prevToken is null because no page comes
     * before it, and a missing membership list gives an empty userIds.
     */
    override fun fetchFirstPage(pageSize: Int): Single<ChannelMembershipSearchQueryToken> {
        val options =
            SearchChannelMembershipQueryRequest.SearchChannelMembershipQueryOptions(0, limit = pageSize)
        return call(
            SearchChannelMembershipQueryRequest(
                channelId = channelId,
                roles = roles.takeIf { it.isNotEmpty() },
                filter = filters.map { it.apiKey },
                options = options,
                search = keyword
            )
        )
            .flatMap { membershipListDto ->
                Single.just(
                    ChannelMembershipSearchQueryToken(
                        channelId = channelId,
                        roles = roles,
                        memberships = filters,
                        search = keyword,
                        nextToken = membershipListDto.token?.next,
                        prevToken = null,
                        userIds = membershipListDto.channelMembershipDtoList?.map { channelMembershipDto ->
                            channelMembershipDto.userId
                        } ?: emptyList()
                    )
                )
            }
    }

    /**
     * Sends the same filters as the first page but puts the token in the options instead of a
     * limit; in both requests an empty roles set is sent as null.
     */
    private fun fetchDataByToken(token: String): Single<EkoSearchChannelMembershipListDto> {
        val options =
            SearchChannelMembershipQueryRequest.SearchChannelMembershipQueryOptions(token = token)
        return call(
            SearchChannelMembershipQueryRequest(
                channelId = channelId,
                roles = roles.takeIf { it.isNotEmpty() },
                filter = filters.map { it.apiKey },
                options = options,
                search = keyword
            )
        )
    }

    /**
     * Shared by both fetches: wraps the request with ChannelMembershipSearchQueryConverter, sends
     * it through EkoSocket and returns the response as one Single.
     */
    private fun call(request: SearchChannelMembershipQueryRequest): Single<EkoSearchChannelMembershipListDto> {
        return EkoSocket.call(
            Call.create(
                request,
                ChannelMembershipSearchQueryConverter()
            )
        )
    }
}
