/*
 * Pages the global post feed over the socket: building the callback requests the first page of
 * pageSize posts, and each time the paged list reaches its last item, the next page is requested
 * using the next cursor from the stored query token. Every response is written into one page-1
 * token row, keyed by isDeleted = false, that holds the latest cursors and all post ids fetched so
 * far. The network and database work runs on the io scheduler and is started without waiting for
 * it, so callers get no result or error from these calls.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.GlobalPostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.GlobalFeedQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * All fetched pages share one token row under this page number, and later pages append their ids
 * to it instead of adding rows.
 */
private const val PAGE_NUMBER = 1

internal class GlobalFeedBoundaryCallback(val pageSize: Int) : PagedList.BoundaryCallback<AmityPost>() {

    private val tokenDao = UserDatabase.get().globalFeedQueryTokenDao()

    init {
        // Runs after tokenDao above is initialized, which the first request's response writes to.
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        // The first request carries only a limit, while follow-up requests carry only the stored
        // next cursor.
        call(GlobalFeedQueryRequest(FeedQueryOptions(limit = pageSize)))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        // The filter drops a token whose next cursor is null or empty, so at the end of the feed
        // no request is sent and the !! below never sees null.
        tokenDao.getQueryTokenByPageNumber(primaryKeys(), PAGE_NUMBER)
            .filter { it.next.isNullOrEmpty().not() }
            .flatMapCompletable { call(GlobalFeedQueryRequest(FeedQueryOptions(token = it.next!!))) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun call(request: GlobalFeedQueryRequest): Completable {
        // doOnSuccess stores the token as a side effect, and ignoreElement then hides the
        // response, leaving callers only completion or error.
        return EkoSocket.call(Call.create(request, GlobalPostQueryConverter()))
            .doOnSuccess {
                val queryToken = GlobalFeedQueryTokenEntity()
                queryToken.pageNumber = PAGE_NUMBER
                queryToken.next = it.paging?.next
                queryToken.previous = it.paging?.previous
                queryToken.ids = it.posts?.map { it.postId }
                queryToken.updatedAt = AmityCoreClient.getServerTime()

                // the first page replaces the stored token, later pages are merged into it
                when (it.paging?.previous) {
                    // A null previous cursor marks a first page, such as the request sent from
                    // init.
                    null -> tokenDao.insertToken(queryToken)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    else -> updateQueryToken(queryToken)
                }
            }
            .ignoreElement()
    }

    private fun updateQueryToken(token: GlobalFeedQueryTokenEntity) {
        tokenDao
            .getQueryTokenByPageNumber(primaryKeys(), PAGE_NUMBER)
            .flatMapCompletable { existingToken ->
                val ids = arrayListOf<String>()
                // Stored ids come first, so stored [a, b] plus new [c] gives [a, b, c].
                ids.addAll(existingToken.ids)
                ids.addAll(token.ids)
                token.ids = ids

                token.run {
                    // The merged token is written over the stored row.
                    tokenDao.insertToken(this)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Every read uses this key, so all calls work on the same single row.
     */
    private fun primaryKeys(): Map<String, Any?> {
        return mapOf("isDeleted" to false)
    }

}
