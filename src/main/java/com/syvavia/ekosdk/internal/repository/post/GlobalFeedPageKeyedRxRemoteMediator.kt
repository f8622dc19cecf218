/*
 * Pages the global post feed from the socket API for a page-keyed remote mediator, storing each
 * response as a GlobalFeedQueryToken made of the page tokens and the post ids. Unlike the
 * community mediator it takes no filters: isDeleted is fixed at false, both in the base
 * constructor map and in every token it builds. The first page is requested with FeedQueryOptions
 * built from 0 and pageSize, and later pages only with a server token. Both kinds of request are
 * sent through the call extension with GlobalFeedPageKeyedConverter.
 */
package com.syvavia.ekosdk.internal.repository.post

import androidx.paging.ExperimentalPagingApi
import co.elvivik.rxremotemediator.AmityQueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalFeedPageKeyedConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedQueryRequest
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryToken
import io.reactivex.Single

/**
 * The only query key given to the base class is isDeleted=false, because this feed has no target
 * or type filters.
 */
@ExperimentalPagingApi
class GlobalFeedPageKeyedRxRemoteMediator(
    tokenDao: AmityQueryTokenDao
) : PageKeyedRxRemoteMediator<PostEntity, GlobalFeedQueryToken>(
        104,
        mapOf("isDeleted" to false),
        tokenDao
) {

    /**
     * flatMap into Single.just works the same as a map here. This block builds the same token as
     * fetchFirstPage; a null posts list gives an empty ids list.
     */
    override fun fetchByToken(token: String): Single<GlobalFeedQueryToken> =
            fetchDataByToken(token).flatMap {
                val nextToken = it.paging.next
                val oldToken = it.paging?.previous
                val postIds = it.posts?.map { post -> post.postId } ?: emptyList()

                Single.just(GlobalFeedQueryToken(
                        isDeleted = false,
                        nextPageToken = nextToken,
                        previousPageToken = oldToken,
                        ids = postIds
                ))
            }

    /**
     * Always true; the base class decides what the flag does.
     */
    override fun forceRefresh(): Boolean = true

    /**
     * The first page is sized by pageSize; its response is changed into a token in the same way as
     * in fetchByToken, so a change to one should be made to both.
     */
    override fun fetchFirstPage(pageSize: Int): Single<GlobalFeedQueryToken> {
        return GlobalFeedQueryRequest(FeedQueryOptions(
                0, pageSize
        )).call().flatMap {
            val nextToken = it.paging.next
            val oldToken = it.paging?.previous
            val postIds = it.posts?.map { post -> post.postId } ?: emptyList()

            Single.just(GlobalFeedQueryToken(
                    isDeleted = false,
                    nextPageToken = nextToken,
                    previousPageToken = oldToken,
                    ids = postIds
            ))
        }
    }

    /**
     * Only the token is set in the options; the page size is not sent again.
     */
    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        return GlobalFeedQueryRequest(FeedQueryOptions(token = token)).call()
    }

    private fun GlobalFeedQueryRequest.call(): Single<EkoPostQueryDto> {
        return EkoSocket.call(Call.create(this, GlobalFeedPageKeyedConverter()))
    }
}
