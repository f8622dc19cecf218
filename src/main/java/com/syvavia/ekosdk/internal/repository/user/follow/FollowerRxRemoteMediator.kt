/*
 * Fetches pages of one user's follow records over the socket and turns each response into a
 * follower query token. The base mediator gets the user id and filter as its query key, plus the
 * token DAO. It calls fetchFirstPage for the opening page and fetchByToken for later ones, and
 * both send a FollowerQueryRequest through call.
 */
package com.syvavia.ekosdk.internal.repository.user.follow

import androidx.paging.ExperimentalPagingApi

import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowerPagingQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowerQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.Single

@ExperimentalPagingApi
internal class FollowerRxRemoteMediator(
        private val userId: String,
        private val filter: AmityFollowStatusFilter,
        tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowerQueryToken>(
        101,
        mapOf("userId" to userId, "filter" to filter),
        tokenDao
) {
    /**
     * Asks for pageSize records with no cursor, then keeps the response's next and previous
     * cursors and the follow ids in the returned token.
     */
    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowerQueryToken> {

        val options = FollowerQueryRequest.FollowQueryOptions(limit = pageSize)
        // A null user id queries the current user's own followers
        return call(FollowerQueryRequest(if (userId == AmityCoreClient.getUserId()) null else userId, filter.apiKey, options))
                .map {
                    // A response without paging gives null for both cursors.
                    val token = (it.paging?.next)
                    val previousToken = (it.paging?.previous)
                    // Only record ids are kept, and a missing follows list becomes an empty list,
                    // so a token is still built for an empty page.
                    val followDtoList = it.follows?.map { followDto -> followDto.id }
                            ?: emptyList()
                    EkoFollowerQueryToken(userId = userId, filter = filter, next = token, previous = previousToken, followDtoList)
                }

    }

    override fun fetchByToken(token: String): Single<EkoFollowerQueryToken> {
        return fetchDataByToken(token).map {
            val nextPageToken = (it.paging?.next)
            val previousToken = (it.paging?.previous)
            val followDtoList = it.follows?.map { followDto -> followDto.id }
                    ?: emptyList()
            EkoFollowerQueryToken(userId = userId, filter = filter, next = nextPageToken, previous = previousToken, followDtoList)
        }
    }

    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> {
        // Only the cursor is set here; unlike the first page, no limit is passed.
        val options = FollowerQueryRequest.FollowQueryOptions(token = token)
        return call(FollowerQueryRequest(if (userId == AmityCoreClient.getUserId()) null else userId, filter.apiKey, options))
    }

    private fun call(request: FollowerQueryRequest): Single<EkoFollowQueryDto> {
        // Pairs the request with the follower paging converter so the socket reply is decoded into
        // an EkoFollowQueryDto.
        return EkoSocket.call(Call.create(request, FollowerPagingQueryConverter()))
    }
}
