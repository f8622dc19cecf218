/*
 * Pages the members of one channel from the server over the socket, for a fixed role set, filter
 * and sort order, and returns a query token for each loaded page. Numbered and first-page loads
 * send skip and limit computed from the page number. Next-page loads send only the previous
 * token's next cursor. Each returned token is stamped with its page number.
 * applyPrimaryKeysToToken writes the same query values onto a token that primaryKeys reports as
 * this query's keys.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipGetQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoChannelMembershipQueryToken
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import io.reactivex.Maybe

@ExperimentalPagingApi
internal class ChannelMembershipRxRemoteMediator(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filter: AmityChannelMembershipFilter,
    private val sortBy: String,
    membershipQueryTokenDao: EkoChannelMembershipQueryTokenDao
) : AmityRxRemoteMediator<ChannelMembershipEntity, EkoChannelMembershipQueryToken, EkoChannelMembershipQueryTokenDao>(
    membershipQueryTokenDao
) {
    override fun loadPage(
        pageNumber: Int,
        pageSize: Int
    ): Maybe<EkoChannelMembershipQueryToken> {
        // Pages are 1-based. For example, page 3 with a pageSize of 20 skips (3 - 1) * 20 = 40
        // members and takes 20.
        return executeRequest(
            ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(
                (pageNumber - 1) * pageSize,
                pageSize
            ),
            pageNumber
        )
    }

    override fun loadFirstPage(pageSize: Int): Maybe<EkoChannelMembershipQueryToken> {
        return executeRequest(
            ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(0, pageSize),
            1
        )
    }

    override fun loadNextPage(
        token: EkoChannelMembershipQueryToken,
        pageSize: Int
    ): Maybe<EkoChannelMembershipQueryToken> {
        // Skip and limit are null here, so the request relies only on the cursor in token.next.
        // The resulting token is numbered one past the previous page.
        return executeRequest(
            ChannelMembershipQueryRequest.ChannelMembershipQueryOptions(null, null, token.next),
            token.pageNumber + 1
        )
    }

    private fun executeRequest(
        options: ChannelMembershipQueryRequest.ChannelMembershipQueryOptions, pageNumber: Int
    ): Maybe<EkoChannelMembershipQueryToken> {
        // A roles value that is empty is sent as null rather than as an empty list. Responses with
        // no members are filtered out, so the Maybe completes without a token for an empty page.
        return EkoSocket.call(
            Call.create(
                ChannelMembershipQueryRequest(
                    channelId, roles?.takeIf { it.isNotEmpty() },
                    filter.apiKey, sortBy, options
                ),
                ChannelMembershipGetQueryConverter()
            )
        ).filter { it.channelMembershipDtoList.isNotEmpty() }
            .map { response ->
                response.token.apply {
                    // Stamps the page this request was made for onto the returned token.
                    // loadNextPage later adds one to this number to label the following page.
                    this.pageNumber = pageNumber
                }
            }
    }

    /**
     * Roles are turned into a string by EkoRolesTypeConverter and the filter is given by its
     * apiKey, so every key is a plain value.
     */
    override fun primaryKeys(): Map<String, Any?> {
        return mapOf(
            "channelId" to channelId,
            "roles" to EkoRolesTypeConverter().ekoRolesToString(roles),
            "filter" to filter.apiKey,
            "sortBy" to sortBy
        )
    }

    /**
     * Mutates the given token in place and returns that same instance, copying this mediator's
     * channel, roles, filter and sort order onto it.
     */
    override fun applyPrimaryKeysToToken(token: EkoChannelMembershipQueryToken): EkoChannelMembershipQueryToken {
        return token.apply {
            channelId = this@ChannelMembershipRxRemoteMediator.channelId
            roles = this@ChannelMembershipRxRemoteMediator.roles
            filter = this@ChannelMembershipRxRemoteMediator.filter
            sortBy = this@ChannelMembershipRxRemoteMediator.sortBy
        }
    }

    /**
     * Newly loaded pages are appended to the end of the existing data.
     */
    override fun stackFromEnd() = false
}
