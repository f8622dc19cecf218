/*
 * Fetches pages of one user's feed over the socket and records each page's next and previous
 * cursors and post ids in a UserFeedQueryTokenEntity. Tokens are keyed by userId, sortBy,
 * isDeleted and a post-type string, so each filter combination keeps its own cursors in the dao.
 * First-page and numbered loads send only a limit, while next-page loads send the stored token's
 * next cursor and count the page up by one. Every load goes through executeRequest, which builds
 * the request and converter and maps the response to a new token.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.UserFeedQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity

import io.reactivex.Maybe

/**
 * AmityRxRemoteMediator implementation for [UserFeedQueryRequest]
 */
@Deprecated("User UserPostRxRemoteMediator")
@ExperimentalPagingApi
internal class UserFeedRxRemoteMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>,
    userFeedQueryTokenDao: UserFeedQueryTokenDao
) : AmityRxRemoteMediator<PostEntity, UserFeedQueryTokenEntity, UserFeedQueryTokenDao>(userFeedQueryTokenDao) {

    override fun loadFirstPage(pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(limit = pageSize), 1)
    }

    /**
     * Sends only the limit, not pageNumber, so the server receives the same request as for the
     * first page; pageNumber is only recorded on the token.
     */
    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(limit = pageSize), pageNumber)
    }

    override fun loadNextPage(token: UserFeedQueryTokenEntity, pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        // For example, a stored token at page 2 yields a token for page 3, fetched with page 2's
        // next cursor.
        return executeRequest(FeedQueryOptions(token = token.next), token.pageNumber + 1)
    }

    /**
     * Sets the same key values that primaryKeys returns; a null isDeleted becomes an empty string
     * in both places.
     */
    override fun applyPrimaryKeysToToken(token: UserFeedQueryTokenEntity) = token.apply {
        this.userId = this@UserFeedRxRemoteMediator.userId
        this.sortBy = this@UserFeedRxRemoteMediator.sortBy
        this.isDeleted = this@UserFeedRxRemoteMediator.isDeleted?.toString() ?: ""
        this.postTypes = getPostTypesString()
    }

    /**
     * The same map is passed to UserFeedQueryConverter in executeRequest.
     */
    override fun primaryKeys(): Map<String, Any> = mapOf(
        "userId" to userId,
        "sortBy" to sortBy,
        "isDeleted" to isDeleted?.toString().orEmpty(),
        "postTypes" to getPostTypesString()
    )

    override fun stackFromEnd(): Boolean = false

    /**
     * With no post types, the request receives null instead of an empty list.
     */
    private fun getDataTypes(): List<String>? {
        return if (postTypes.isNotEmpty()) {
            arrayListOf<String>().apply {
                postTypes.forEach { add(it.apiKey) }
            }
        } else {
            null
        }
    }

    /**
     * Sorting makes the key independent of list order; for example, apiKeys "video" and "image"
     * give "imagevideo" in either order, joined with no separator.
     */
    private fun getPostTypesString(): String {
        return StringBuilder().apply {
            for (type in postTypes.sortedBy { it.apiKey }) {
                append(type.apiKey)
            }
        }.toString()
    }

    private fun executeRequest(options: FeedQueryOptions, pageNumber: Int): Maybe<UserFeedQueryTokenEntity> {
        return EkoSocket.call(
            Call.create(
                UserFeedQueryRequest(userId, sortBy, isDeleted, getDataTypes(), options),
                UserFeedQueryConverter(primaryKeys())
            )
        ).map {
            // A new entity is built for each response, stamped with the server time and the given
            // page number.
            UserFeedQueryTokenEntity().apply {
                this.updatedAt = AmityCoreClient.getServerTime()
                this.pageNumber = pageNumber
                this.next = it.paging?.next
                this.previous = it.paging?.previous
                this.ids = it.posts.map { it.postId }
            }
        }.toMaybe()
    }
}
