/*
 * Loads a user's feed page by page over the socket and records each page as a token entity. The
 * entity holds the page number, the neighbouring cursors and the post ids. The first page and
 * loadPage send only a limit, and loadNextPage follows the stored next cursor. All three loaders
 * go through executeRequest, which builds the post query and turns the reply into the entity.
 * primaryKeys and applyPrimaryKeysToToken derive the same four values from user, sort order,
 * deletion filter and post types, so a stamped token carries exactly the values of the key map.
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
import com.syvavia.ekosdk.internal.api.socket.request.PostQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Maybe

/**
 * @param userId the user id
 * @param isDeleted null returns all posts
 * Set to True for returning deleted posts, False for non deleted posts
 * @param postTypes empty returns posts of all types
 */
@ExperimentalPagingApi
internal class UserPostRxRemoteMediator(
    private val userId: String,
    private val sortBy: String,
    private val isDeleted: Boolean?,
    private val postTypes: List<AmityPost.DataType>,
    userFeedQueryTokenDao: UserFeedQueryTokenDao)
    : AmityRxRemoteMediator<PostEntity, UserFeedQueryTokenEntity, UserFeedQueryTokenDao>(userFeedQueryTokenDao){

    override fun stackFromEnd(): Boolean {
        return false
    }

    override fun loadPage(
        pageNumber: Int,
        pageSize: Int
    ): Maybe<UserFeedQueryTokenEntity> {
        // Sends the same limit-only options as loadFirstPage and differs only in the pageNumber
        // recorded on the result.
        return executeRequest(FeedQueryOptions(limit = pageSize), pageNumber)
    }

    override fun loadFirstPage(pageSize: Int): Maybe<UserFeedQueryTokenEntity> {
        return executeRequest(FeedQueryOptions(limit = pageSize), 1)
    }

    override fun loadNextPage(
        token: UserFeedQueryTokenEntity,
        pageSize: Int
    ): Maybe<UserFeedQueryTokenEntity> {
        // Follows the token's next cursor and numbers the result one past it, so a token for page
        // 2 yields page 3. pageSize is not sent on this path.
        return executeRequest(FeedQueryOptions(token = token.next), token.pageNumber + 1)
    }

    private fun getDataTypes(): List<String>? {
        return if (postTypes.isNotEmpty()) postTypes.map { it.apiKey } else null
    }

    private fun executeRequest(options: FeedQueryOptions, pageNumber: Int): Maybe<UserFeedQueryTokenEntity> {
        // Filters to parent posts only when no post types are given, and passes primaryKeys to the
        // converter.
        return EkoSocket.call(
                Call.create(
                    PostQueryRequest(
                        targetType = "user",
                        targetId = userId,
                        isDeleted = isDeleted,
                        dataTypes = getDataTypes(),
                        options = options,
                        matchingOnlyParentPost = getDataTypes().isNullOrEmpty(),
                        sortBy = sortBy
                    ),
                    UserFeedQueryConverter(primaryKeys())
                )
            )
            .map {queryToken ->
                UserFeedQueryTokenEntity().apply {
                    // The entity is filled from the reply: the time from
                    // AmityCoreClient.getServerTime, the page number passed in, both cursors (null
                    // when paging is absent) and the post ids in reply order.
                    updatedAt = AmityCoreClient.getServerTime()
                    this.pageNumber = pageNumber
                    next = queryToken.paging?.next
                    previous = queryToken.paging?.previous
                    ids = queryToken.posts.map { dto ->
                        dto.postId
                    }

                }
            }
            .toMaybe()
    }

    /**
     * isDeleted is kept as text, so null becomes an empty string and true becomes "true". This
     * keeps the three filter states distinct.
     */
    override fun primaryKeys(): Map<String, Any> {
        return mapOf(
            "userId" to userId,
            "sortBy" to sortBy,
            "isDeleted" to (isDeleted?.toString() ?: ""),
            "postTypes" to getPostTypesString()
        )
    }

    /**
     * Writes the same four values as primaryKeys onto the token, so the two methods must be
     * changed together.
     */
    override fun applyPrimaryKeysToToken(token: UserFeedQueryTokenEntity): UserFeedQueryTokenEntity =
            token.apply {
                userId = this@UserPostRxRemoteMediator.userId
                sortBy = this@UserPostRxRemoteMediator.sortBy
                this.isDeleted = this@UserPostRxRemoteMediator.isDeleted?.toString() ?: ""
                postTypes = getPostTypesString()
            }

    private fun getPostTypesString(): String {
        val typeString = StringBuilder()
        // Sorting by apiKey makes the string independent of list order. Keys are joined with no
        // separator, so apiKeys "b" and "a" give "ab".
        postTypes.sortedBy { it.apiKey }.forEach { typeString.append(it.apiKey) }
        return typeString.toString()
    }
}
