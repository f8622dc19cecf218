/*
 * Loads a community's post feed page by page over the socket and records the paging cursors and
 * post ids in a local token table. Construction triggers the first query. PagedList then calls
 * onItemAtEndLoaded, which reads the stored next cursor and requests the following page. Every
 * response passes through call(), which writes or merges the token row keyed by community, sort
 * option, deletion flag and feed type.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityFeedQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.CommunityFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityFeedQueryTokenEntity

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * All pages share this one page number, so each filter set has a single token row that holds the
 * latest cursors and the accumulated post ids.
 */
private const val PAGE_NUMBER = 1

internal class CommunityFeedBoundaryCallback(
    private val communityId: String,
    private val sortOption: String,
    private val isDeleted: Boolean?,
    private val feedType: String,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityPost>() {

    private val tokenDao: CommunityFeedQueryTokenDao =
        UserDatabase.get().communityFeedQueryTokenDao()

    /**
     * The first page is requested as soon as the callback is built, before any PagedList boundary
     * event.
     */
    init {
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        // No cursor is sent, only pageSize as the limit, and call() stores the response as the
        // initial token.
        call(CommunityFeedQueryRequest(
            communityId,
            sortOption,
            isDeleted,
            "community",
            feedType,
            options = FeedQueryOptions(null, pageSize)
        )).subscribeOn(Schedulers.io()).subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        // When the stored next cursor is null or empty the filter ends the chain without a
        // request, so loading stops at the end of the feed.
        tokenDao.getQueryTokenByPageNumber(
            mapOf(
                "communityId" to communityId,
                "sortBy" to sortOption,
                "isDeleted" to (isDeleted?.toString() ?: ""),
                "feedType" to feedType
            ),
            PAGE_NUMBER
        )
            .filter { !it.next.isNullOrEmpty() }
            .flatMapCompletable {
                // Only the cursor is passed here, with no page size.
                call(CommunityFeedQueryRequest(
                    communityId,
                    sortOption,
                    isDeleted,
                    "community",
                    feedType,
                    options = FeedQueryOptions(null, null, it.next!!)
                ))
            }
            .subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * The response is not handed back to the caller: doOnSuccess persists the paging state and
     * ignoreElement drops the value.
     */
    private fun call(request: CommunityFeedQueryRequest): Completable {
        return EkoSocket.call(
            Call.create(
                request,
                PostQueryConverter()
            )
        )
            .doOnSuccess {
                val token = CommunityFeedQueryTokenEntity()
                token.communityId = communityId
                token.isDeleted = isDeleted?.toString() ?: ""
                token.sortBy = sortOption
                token.feedType = feedType
                token.pageNumber = PAGE_NUMBER
                token.next = it.paging?.next
                token.previous = it.paging?.previous
                token.ids = it.posts?.map { it.postId }
                token.updatedAt = AmityCoreClient.getServerTime()

                // A null previous cursor marks the first page, whose row replaces any stored one;
                // later pages are merged with the ids already stored.
                if(it.paging?.previous == null){
                    tokenDao.insertToken(token).subscribeOn(Schedulers.io()).subscribe()
                }else{
                    updateQueryToken(token)
                }

            }
            .ignoreElement()
    }

    private fun updateQueryToken(token: CommunityFeedQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(
            mapOf(
                "communityId" to communityId,
                "sortBy" to sortOption,
                "isDeleted" to (isDeleted?.toString() ?: ""),
                "feedType" to feedType
            ),
            PAGE_NUMBER
        ).flatMapCompletable {currentToken ->
            token.ids.removeAll(currentToken.ids)
            // Stored ids stay first and the new ids follow with duplicates removed, so stored
            // [a,b] plus new [b,c] gives [a,b,c].
            token.ids.addAll(0, currentToken.ids)
            tokenDao.insertToken(token)
        }.subscribeOn(Schedulers.io()).subscribe()

    }
}
