/*
 * Pages a user's feed from the socket using cursor tokens. The first page is requested with a page
 * size, and later pages with a stored token string. Both paths build the same post query through
 * getRequest and send it through call with the page-keyed converter. Each reply is reduced to a
 * UserFeedQueryToken that carries the next and previous cursors and the post ids of that page. The
 * constructor's key map and toQueryToken derive isDeleted and the post types the same way, with a
 * null isDeleted counted as false.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserFeedQueryPageKeyedConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.PostQueryRequest
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryToken
import io.reactivex.Single

@ExperimentalPagingApi
class UserPostPageKeyedRxRemoteMediator(
        private val userId: String,
        private val sortBy: String,
        private val isDeleted: Boolean?,
        private val postTypes: List<AmityPost.DataType>,
        tokenDao: AmityQueryTokenDao)
    : PageKeyedRxRemoteMediator<PostEntity, UserFeedQueryToken>(
        // nonce identifying user post queries in the token store
        105,
        mapOf(
                "targetId" to userId,
                "targetType" to "user",
                "isDeleted" to (isDeleted ?: false),
                "postTypes" to PostRepository.getPostTypesString(postTypes)
        ),
        tokenDao) {


    /**
     * Post ids keep the order of the reply, and a reply without a posts list gives an empty id
     * list.
     */
    private fun toQueryToken(feedPage: EkoPostQueryDto): UserFeedQueryToken {
        return UserFeedQueryToken(
                userId,
                isDeleted ?: false,
                PostRepository.getPostTypesString(postTypes),
                nextPageToken = feedPage.paging.next,
                previousPageToken = feedPage.paging?.previous,
                ids = feedPage.posts?.map { it.postId }.orEmpty()
        )
    }

    override fun fetchByToken(token: String): Single<UserFeedQueryToken> {
        return fetchDataByToken(token).map(::toQueryToken)
    }

    override fun fetchFirstPage(pageSize: Int): Single<UserFeedQueryToken> {
        return call(getRequest(FeedQueryOptions(0, pageSize))).map(::toQueryToken)
    }

    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        // Only the token is passed to FeedQueryOptions here, while the first page passes a size.
        return call(getRequest(FeedQueryOptions(token = token)))
    }

    /**
     * With no post types given, dataTypes is null and the request matches parent posts only.
     */
    private fun getRequest(options: FeedQueryOptions): PostQueryRequest {
        return PostQueryRequest(
                targetType = "user",
                targetId = userId,
                isDeleted = isDeleted,
                dataTypes = getDataTypes(),
                options = options,
                matchingOnlyParentPost = getDataTypes().isNullOrEmpty(),
                sortBy = sortBy
        )
    }

    private fun getDataTypes(): List<String>? {
        // An empty postTypes list becomes null rather than an empty list, so the request's
        // dataTypes is null.
        return if (postTypes.isNotEmpty()) postTypes.map { it.apiKey } else null
    }

    private fun call(request: PostQueryRequest): Single<EkoPostQueryDto> {
        // Each request gets a new UserFeedQueryPageKeyedConverter.
        return EkoSocket.call(Call.create(request, UserFeedQueryPageKeyedConverter()))
    }

    override fun forceRefresh(): Boolean {
        // Always true, whatever tokens are stored.
        return true
    }
}
