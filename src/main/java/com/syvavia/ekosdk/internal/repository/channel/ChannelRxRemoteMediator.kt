/*
 * Adapts the channel query to the shared RxJava remote mediator. Each of the three load entry
 * points builds the same ChannelQueryRequest from the constructor's types, filter and including
 * tags, varying only the paging options and the page number recorded. executeRequest turns a
 * non-empty reply into an EkoChannelQueryToken that holds the server's cursors, that page number
 * and the channel ids. primaryKeys and applyPrimaryKeysToToken describe the same query and must be
 * kept in step.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
import com.syvavia.ekosdk.internal.data.converter.AmityChannelTypesConverter
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken
import io.reactivex.Maybe

/**
 * Fetches channel pages from the server (v3/channel.query) for ChannelRepository.getChannelPagingData.
 * The converter stores the channels; this class keeps one token row per page in
 * channel_query_token, keyed by types, filter and tags. Excluding tags are not part of the server
 * query here, so they are stored empty.
 */
@ExperimentalPagingApi
internal class ChannelRxRemoteMediator(
    private val types: List<AmityChannel.Type>,
    private val filter: AmityChannelFilter,
    private val includingTags: AmityTags,
    tokenDao: EkoChannelQueryTokenDao
) : AmityRxRemoteMediator<EkoChannelWithMembershipAndExtra, EkoChannelQueryToken, EkoChannelQueryTokenDao>(tokenDao) {

    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<EkoChannelQueryToken> {
        // Offset pages start at 1, so page 3 with size 20 skips 40 channels.
        return executeRequest(
            ChannelQueryRequest.ChannelQueryOptions(skip = (pageNumber - 1) * pageSize, limit = pageSize),
            pageNumber
        )
    }

    override fun loadFirstPage(pageSize: Int): Maybe<EkoChannelQueryToken> {
        // The first page sends only a limit, with no cursor or offset. It is always numbered 1,
        // and later token and numbered loads count from there.
        return executeRequest(ChannelQueryRequest.ChannelQueryOptions(limit = pageSize), 1)
    }

    override fun loadNextPage(token: EkoChannelQueryToken, pageSize: Int): Maybe<EkoChannelQueryToken> {
        // Follows the server's next cursor, and pageSize is not passed on here. The page number
        // goes up by one, so the token of page 2 gives page 3.
        return executeRequest(ChannelQueryRequest.ChannelQueryOptions(token = token.next), token.pageNumber + 1)
    }

    private fun executeRequest(
        options: ChannelQueryRequest.ChannelQueryOptions,
        pageNumber: Int
    ): Maybe<EkoChannelQueryToken> {
        // Only the constructor's criteria go into the request. Channel ids, keyword and deleted
        // state are sent as null, and an empty includingTags is sent as null instead of an empty
        // list.
        val request = ChannelQueryRequest(
            channelIds = null,
            keyword = null,
            types = types.map { it.apiKey },
            filter = filter.apiKey,
            tags = includingTags.takeIf { it.isNotEmpty() },
            excludeTags = null,
            isDeleted = null,
            options = options
        )
        return EkoSocket.call(Call.create(request, ChannelQueryConverter()))
            // An empty page completes without a token, so paging stops there.
            .filter { it.channelDtoList.orEmpty().isNotEmpty() }
            .map { dto ->
                EkoChannelQueryToken().apply {
                    // dto.token may be null, and then both cursors are stored as null.
                    next = dto.token?.next
                    previous = dto.token?.previous
                    this.pageNumber = pageNumber
                    // Keeps the channel ids in the order the server returned them.
                    ids = dto.channelDtoList.map { it.channelId }
                }
            }
    }

    /**
     * Identifies this query's token rows, with types and tags turned into strings by the same
     * converters the token columns are named after. excludingTags is always the empty tag set
     * here.
     */
    override fun primaryKeys(): Map<String, Any?> = mapOf(
        "types" to AmityChannelTypesConverter().typeToJson(types),
        "filter" to filter.apiKey,
        "includingTags" to EkoTagsTypeConverter().ekoTagsToString(includingTags),
        "excludingTags" to EkoTagsTypeConverter().ekoTagsToString(AmityTags())
    )

    /**
     * Must set the same four values that primaryKeys lists. Otherwise a token stamped here would
     * not match a lookup by primaryKeys.
     */
    override fun applyPrimaryKeysToToken(token: EkoChannelQueryToken): EkoChannelQueryToken =
        token.apply {
            types = this@ChannelRxRemoteMediator.types
            filter = this@ChannelRxRemoteMediator.filter
            includingTags = this@ChannelRxRemoteMediator.includingTags
            excludingTags = AmityTags()
        }

    override fun stackFromEnd(): Boolean = false
}
