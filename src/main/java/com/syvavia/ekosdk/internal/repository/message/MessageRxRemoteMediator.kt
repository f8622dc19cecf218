/*
 * Loads pages of messages for one channel over the socket, filtered by parent id, included and
 * excluded tags and deletion state, for a RxJava paging remote mediator. Each load method only
 * picks different MessageQueryOptions and hands them to executeRequest. executeRequest sends the
 * query and reduces the response to its query token, stamped with a page number derived from the
 * last message's channel segment. primaryKeys and applyPrimaryKeysToToken encode the same seven
 * filter values, so a change to one must be mirrored in the other.
 */
package com.syvavia.ekosdk.internal.repository.message

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.MessageQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.MessageQueryRequest.MessageQueryOptions
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoMessageQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoMessageQueryToken

import io.reactivex.Maybe
import kotlin.math.ceil

@ExperimentalPagingApi
internal class MessageRxRemoteMediator constructor(
    private val channelId: String,
    private val parentId: String?,
    private val includingTags: AmityTags,
    private val excludingTags: AmityTags,
    private val isFilterByParentId: Boolean,
    private val isDeleted: Boolean?,
    private val stackFromEnd: Boolean,
    messageQueryTokenDao: EkoMessageQueryTokenDao,
) : AmityRxRemoteMediator<EkoMessageEntity, EkoMessageQueryToken, EkoMessageQueryTokenDao>(messageQueryTokenDao) {

    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<EkoMessageQueryToken> {
        // Jumps straight to a page by asking for everything up to it plus one message. For
        // example, pageNumber 3 with pageSize 20 gives limit 61 and channelSegment 20.
        return executeRequest(MessageQueryOptions(limit = pageNumber * pageSize + 1, channelSegment = pageSize), pageSize)
    }

    override fun loadFirstPage(pageSize: Int): Maybe<EkoMessageQueryToken> {
        // Both branches request pageSize messages. stackFromEnd chooses whether the size goes into
        // channelSegment or into channelSegmentEnd.
        return if (stackFromEnd) {
            executeRequest(MessageQueryOptions(channelSegment = pageSize), pageSize)
        } else {
            executeRequest(MessageQueryOptions(channelSegmentEnd = pageSize), pageSize)
        }
    }

    override fun loadNextPage(token: EkoMessageQueryToken, pageSize: Int): Maybe<EkoMessageQueryToken> {
        // Next and previous pages reuse the server cursors stored on the token and set no size or
        // segment options.
        return executeRequest(MessageQueryOptions(token = token.next), pageSize)
    }

    override fun loadPreviousPage(token: EkoMessageQueryToken, pageSize: Int): Maybe<EkoMessageQueryToken> {
        return executeRequest(MessageQueryOptions(token = token.previous), pageSize)
    }

    private fun executeRequest(options: MessageQueryOptions, pageSize: Int): Maybe<EkoMessageQueryToken> {
        return EkoSocket.call(
            Call.create(
                MessageQueryRequest(
                    channelId = channelId,
                    isDeleted = isDeleted,
                    parentId = parentId,
                    filterByParentId = isFilterByParentId,
                    tags = includingTags,
                    excludeTags = excludingTags,
                    options = options
                ),
                MessageQueryConverter()
            )
        )
            .filter {
                // An empty page makes the Maybe complete without a token. This also keeps
                // messages.last() below from throwing on an empty list.
                it.messages.isNotEmpty()
            }.map {
                it.token.also { token ->
                    token.pageNumber = ceil(it.messages.last().channelSegment.toDouble() / pageSize.toDouble()).toInt()
                }
            }
    }

    override fun stackFromEnd(): Boolean {
        return stackFromEnd
    }

    override fun primaryKeys(): Map<String, Any> {
        // A null parentId and an empty one give the same key. A null isDeleted is encoded as
        // includingIsDeleted false with isDeleted false, which keeps it distinct from an explicit
        // false, where includingIsDeleted is true.
        return mapOf(
            "channelId" to channelId,
            "parentId" to parentId.orEmpty(),
            "includingTags" to EkoTagsTypeConverter().ekoTagsToString(includingTags),
            "excludingTags" to EkoTagsTypeConverter().ekoTagsToString(excludingTags),
            "includingIsDeleted" to (isDeleted != null),
            "isDeleted" to (isDeleted ?: false),
            "isFilterByParentId" to isFilterByParentId,
        )
    }

    override fun applyPrimaryKeysToToken(token: EkoMessageQueryToken): EkoMessageQueryToken {
        // Writes the filters onto the given token in the same encoding as primaryKeys and returns
        // that same instance.
        token.channelId = channelId
        token.parentId = parentId.orEmpty()
        token.includingTags = includingTags
        token.excludingTags = excludingTags
        token.includingIsDeleted = (isDeleted != null)
        token.isDeleted = isDeleted ?: false
        token.isFilterByParentId = isFilterByParentId
        return token
    }
}
