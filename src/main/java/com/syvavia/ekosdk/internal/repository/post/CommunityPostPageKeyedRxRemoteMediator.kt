/*
 * Pages a community's post feed from the socket API for a page-keyed remote mediator, turning each
 * response into a CommunityFeedQueryToken that records the next and previous page tokens and the
 * returned post ids. The first page is requested with FeedQueryOptions built from 0 and pageSize,
 * and later pages with a token from an earlier response. Both paths build their request through
 * getRequest, so every page carries the same community, deletion, feed type and post type filters.
 * The call extension sends that request over EkoSocket with CommunityFeedQueryConverter, and
 * toQueryToken reshapes the reply.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.CommunityFeedQueryConverter
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.request.CommunityPostQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryToken
import io.reactivex.Single

/**
 * The base constructor gets a map of the same filters the requests use; a null isDeleted becomes
 * false and the post types are turned into one string by PostRepository.getPostTypesString.
 */
@ExperimentalPagingApi
class CommunityPostPageKeyedRxRemoteMediator(
        private val communityId: String,
        private val isDeleted: Boolean?,
        private val feedType: String,
        private val postTypes: List<AmityPost.DataType>,
        tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<PostEntity, CommunityFeedQueryToken>(107,
        mapOf("targetId" to communityId,
                "targetType" to "community",
                "isDeleted" to (isDeleted
                        ?: false),
                "feedType" to feedType,
                "postTypes" to PostRepository.getPostTypesString(postTypes)),
        tokenDao
) {
    /**
     * Any page after the first: the token the server returned is sent back as is, with no page
     * size.
     */
    override fun fetchByToken(token: String): Single<CommunityFeedQueryToken> =
            fetchDataByToken(token).map { it.toQueryToken() }

    override fun fetchFirstPage(pageSize: Int): Single<CommunityFeedQueryToken> {
        return getRequest(FeedQueryOptions(0, pageSize))
                .call()
                .map { it.toQueryToken() }
    }

    /**
     * Always true, whatever the filters; how this flag affects loading is left to the base class.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        return getRequest(FeedQueryOptions(token = token)).call()
    }

    /**
     * matchingOnlyParentPost is true only when no post types are set. For example, an empty
     * postTypes makes dataTypes null, so the flag is true; [IMAGE] gives ["<its apiKey>"], so it
     * is false.
     */
    private fun getRequest(
            options: FeedQueryOptions) = CommunityPostQueryRequest(
            targetId = communityId,
            isDeleted = isDeleted,
            targetType = "community",
            feedType = feedType,
            dataTypes = dataTypes,
            options = options,
            matchingOnlyParentPost = null == dataTypes || dataTypes?.isEmpty() == true
    )

    /**
     * Worked out again on each read. An empty postTypes gives null, not an empty list, and
     * getRequest depends on that null.
     */
    private val dataTypes: List<String>?
        get() = if (postTypes.isNotEmpty()) {
            postTypes.mapTo(ArrayList()) { it.apiKey }
        } else {
            null
        }

    private fun CommunityPostQueryRequest.call(): Single<EkoPostQueryDto> =
            EkoSocket.call(Call.create(this, CommunityFeedQueryConverter()))

    /**
     * A null posts list gives empty postIds. isDeleted is stored as false when null, the same
     * default the constructor map uses, so the token's fields match that map.
     */
    private fun EkoPostQueryDto.toQueryToken(): CommunityFeedQueryToken {
        val nextToken = paging.next
        val oldToken = paging?.previous
        val postIds = posts?.map { post -> post.postId } ?: emptyList()

        return CommunityFeedQueryToken(
                communityId = communityId,
                isDeleted = isDeleted ?: false,
                feedType = feedType,
                postTypes = PostRepository.getPostTypesString(postTypes),
                nextPageToken = nextToken,
                prevPageToken = oldToken,
                postIds = postIds
        )
    }
}
