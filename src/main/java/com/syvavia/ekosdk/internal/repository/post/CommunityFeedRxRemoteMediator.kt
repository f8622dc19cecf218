/*
 * Acts as a paging remote mediator for one community's post feed. Each load sends a
 * CommunityFeedQueryRequest over the socket, with target type "community" and this mediator's
 * sort, feed, deleted and post-type filters. The response becomes a token entity that holds the
 * page number, the paging cursors and the post ids. Numbered and first pages send a size limit,
 * while next pages send only the cursor saved in the previous token. primaryKeys and
 * applyPrimaryKeysToToken turn the filters into the same strings, so saved tokens line up with
 * this query.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.mapper.CommunityFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.request.CommunityFeedQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity
import io.reactivex.Maybe

@ExperimentalPagingApi
@Deprecated(message = "Use CommunityPostRxRemoteMediator")
class CommunityFeedRxRemoteMediator(
        private val communityId: String,
        private val sortBy: String,
        private val isDeleted: Boolean?,
        private val feedType: String,
        private val postTypes: List<AmityPost.DataType>,
        communityFeedQueryTokenDao: CommunityFeedQueryTokenDao
)
    : AmityRxRemoteMediator<PostEntity, CommunityFeedQueryTokenEntity, CommunityFeedQueryTokenDao>(
        communityFeedQueryTokenDao
) {

    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        // The caller's page number is stored as given, and the options carry a limit but no
        // cursor.
        val feedQueryOptions = FeedQueryOptions(limit = pageSize)
        return executeRequest(feedQueryOptions, pageNumber)
    }

    override fun loadFirstPage(pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        val feedQueryOptions = FeedQueryOptions(limit = pageSize)
        // The first page is always numbered 1.
        return executeRequest(feedQueryOptions, 1)
    }

    override fun loadNextPage(token: CommunityFeedQueryTokenEntity, pageSize: Int): Maybe<CommunityFeedQueryTokenEntity> {
        // Only the saved next cursor is sent, and pageSize is not used. The new token is numbered
        // one past the old one, so a token for page 3 loads page 4.
        val feedQueryOptions = FeedQueryOptions(token = token.next)
        return executeRequest(feedQueryOptions, token.pageNumber + 1)
    }

    /**
     * Returns null when no post types are set, so the request's dataTypes is null rather than an
     * empty list.
     */
    private fun getDataTypes(): List<String>? {
        if (postTypes.isNotEmpty()) {
            val dataTypes = mutableListOf<String>()
            postTypes.forEach { dataType ->
                dataTypes.add(dataType.apiKey)
            }
            return dataTypes
        }
        return null
    }

    private fun executeRequest(feedQueryOptions: FeedQueryOptions, pageNumber: Int): Maybe<CommunityFeedQueryTokenEntity> {
        return EkoSocket.call(
                Call.create(CommunityFeedQueryRequest(
                        targetId = communityId,
                        sortBy = sortBy,
                        isDeleted = isDeleted,
                        targetType = "community",
                        feedType = feedType,
                        dataTypes = getDataTypes(),
                        options = feedQueryOptions
                ), CommunityFeedQueryConverter())
        )
                .map {
                    // The ids keep the response order. next and previous stay null when the
                    // response has no paging.
                    CommunityFeedQueryTokenEntity().apply {
                        this.updatedAt = AmityCoreClient.getServerTime()
                        this.pageNumber = pageNumber
                        this.next = it.paging?.next
                        this.previous = it.paging?.previous
                        this.ids = it.posts.map { it.postId }
                    }
                }
                .toMaybe()
    }

    override fun primaryKeys(): Map<String, Any> {
        // A null isDeleted becomes "" so that each key value is a string. For example, false
        // becomes "false".
        val deleted = isDeleted?.let {
            it.toString()
        } ?: ""
        return mapOf(
                "communityId" to communityId,
                "sortBy" to sortBy,
                "feedType" to feedType,
                "isDeleted" to deleted,
                "postTypes" to getPostTypesString()
        )
    }

    /**
     * Sorting by apiKey means the same set of types gives the same string whatever order it was
     * passed in. The keys are joined with no separator.
     */
    private fun getPostTypesString(): String {
        val builder = StringBuilder()
        postTypes.sortedBy {
            it.apiKey
        }.forEach {
            builder.append(it.apiKey)
        }
        return builder.toString()
    }

    override fun applyPrimaryKeysToToken(token: CommunityFeedQueryTokenEntity): CommunityFeedQueryTokenEntity {
        // These values must match primaryKeys exactly, including "" for a null isDeleted and the
        // sorted type string, or the stored token will not match this query.
        token.apply {
            this.communityId = this@CommunityFeedRxRemoteMediator.communityId
            this.sortBy = this@CommunityFeedRxRemoteMediator.sortBy
            this.feedType = this@CommunityFeedRxRemoteMediator.feedType
            this.isDeleted = this@CommunityFeedRxRemoteMediator.isDeleted?.let {
                it.toString()
            } ?: ""
            this.postTypes = getPostTypesString()
        }
        return token
    }

    override fun stackFromEnd(): Boolean {
        return false
    }

}
