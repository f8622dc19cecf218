/*
 * Fetches pages of a user's following records over the socket and wraps each response in a
 * following query token. It has the same shape as the follower mediator: the base class keys the
 * query by user id and filter, fetchFirstPage sends a size-limited request, and fetchByToken sends
 * a cursor request. Both go through call with the following converter.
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
import com.syvavia.ekosdk.internal.api.socket.call.FollowingPagingQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.model.EkoFollowingQueryToken
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity

import io.reactivex.Single

@ExperimentalPagingApi
internal class FollowingRxRemoteMediator(
    private val userId: String,
    private val filter: AmityFollowStatusFilter,
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<EkoUserFollowStatusEntity, EkoFollowingQueryToken>(
    100,
    mapOf("userId" to userId, "filter" to filter),
    tokenDao
) {
    /**
     * Passes pageSize as the options' first positional argument and builds the token from the
     * reply's cursors and follow ids.
     */
    override fun fetchFirstPage(pageSize: Int): Single<EkoFollowingQueryToken> {

        val options = FollowingQueryRequest.FollowQueryOptions(pageSize)
        // A null user id queries the current user's own followings
        return call(FollowingQueryRequest(if (userId == AmityCoreClient.getUserId()) null else userId, filter.apiKey, options))
            .flatMap {
                val token = (it.paging?.next)
                val previousToken = (it.paging?.previous)
                val followDtoList = it.follows?.map { followDto -> followDto.id } ?: emptyList()
                // Single.just inside flatMap gives the same single value a map would. The
                // arguments are positional: user id, filter, next cursor, previous cursor, ids.
                Single.just(EkoFollowingQueryToken(userId, filter, token, previousToken, followDtoList))
            }

    }

    /**
     * Later pages reuse the same user id and filter and differ only by the cursor passed in.
     */
    override fun fetchByToken(token: String): Single<EkoFollowingQueryToken> {
        return fetchDataByToken(token)
            .flatMap {
                val nextPageToken = (it.paging?.next)
                val previousToken = (it.paging?.previous)
                // A missing follows list gives an empty id list rather than failing the page.
                val followDtoList = it.follows?.map { followDto -> followDto.id }
                    ?: emptyList()
                Single.just(EkoFollowingQueryToken(userId, filter, nextPageToken, previousToken, followDtoList))
            }
    }

    private fun fetchDataByToken(token: String): Single<EkoFollowQueryDto> {
        // Only the cursor is sent; the limit used for the first page is not repeated.
        val options = FollowingQueryRequest.FollowQueryOptions(token = token)
        return call(FollowingQueryRequest(if (userId == AmityCoreClient.getUserId()) null else userId, filter.apiKey, options))
    }

    private fun call(request: FollowingQueryRequest): Single<EkoFollowQueryDto> {
        return EkoSocket.call(Call.create(request, FollowingPagingQueryConverter()))
    }
}
