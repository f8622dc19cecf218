/*
 * Pages a user's post feed by requesting pages over the socket and storing each response's paging
 * tokens and post ids in a local row keyed by user, sort option and deleted flag. Building the
 * object sends the first request. Reaching the end of the list reads the stored row and, if it
 * holds a next token, asks for the following page. Every response goes through call, which either
 * replaces the row or merges ids into it. All work is subscribed on the io scheduler and its
 * result is not observed.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.PostQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FeedQueryOptions
import com.syvavia.ekosdk.internal.api.socket.request.UserFeedQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.UserFeedQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserFeedQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Every read and write uses page number 1, so one row per query collects the ids of all loaded
 * pages.
 */
private const val PAGE_NUMBER = 1

internal class UserFeedBoundaryCallback(
        private val userId: String,
        private val sortOption: String,
        private val isDeleted: Boolean?,
        val pageSize: Int) : PagedList.BoundaryCallback<AmityPost>() {

    /**
     * Shared store that call and updateQueryToken write to and onItemAtEndLoaded reads from.
     */
    private val tokenDao: UserFeedQueryTokenDao

    init {
        // The first page is requested as soon as the callback is built, using pageSize as the
        // limit, after tokenDao is assigned, which its response writes to.
        tokenDao = UserDatabase.get().userFeedQueryTokenDao()
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        val queryOption = FeedQueryOptions(limit = this.pageSize)
        val request = UserFeedQueryRequest(userId, sortOption, isDeleted, options = queryOption)

        call(request)
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityPost) {
        // The key must match what call writes: a null isDeleted is stored as an empty string and
        // true or false as its text.
        tokenDao.getQueryTokenByPageNumber(mapOf(
                "userId" to userId,
                "sortBy" to sortOption,
                "isDeleted" to isDeleted?.toString().orEmpty()
        ), PAGE_NUMBER)
                .filter {
                    // A missing or empty next token means the last page was reached, so the chain
                    // completes without another request.
                    !it.next.isNullOrEmpty()
                }
                .flatMapCompletable {
                    val queryOption = FeedQueryOptions(token = it.next!!)
                    val request = UserFeedQueryRequest(userId, sortOption, isDeleted, options = queryOption)
                    call(request)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun call(request: UserFeedQueryRequest): Completable {

        // The row is written on its own subscription inside doOnSuccess, so the returned
        // Completable does not wait for the database write.
        val completable = EkoSocket.call(Call.create(request, PostQueryConverter()))
                .doOnSuccess {
                    val token = UserFeedQueryTokenEntity().apply {
                        // let runs even without paging, so next and previous are set to null in
                        // that case.
                        it.paging?.next.let {
                            next = it
                        }
                        it.paging?.previous.let {
                            previous = it
                        }
                        userId = this@UserFeedBoundaryCallback.userId
                        this.isDeleted = this@UserFeedBoundaryCallback.isDeleted?.toString().orEmpty()
                        sortBy = sortOption
                        pageNumber = PAGE_NUMBER
                        ids = it.posts?.map { post -> post.postId }
                        updatedAt = AmityCoreClient.getServerTime()
                    }
                    // A page without a previous token replaces the stored token; otherwise its ids are merged in
                    if (it.paging?.previous == null) {
                        tokenDao.insertToken(token)
                                .subscribeOn(Schedulers.io())
                                .subscribe()
                    } else {
                        updateQueryToken(token)
                    }

                }
                .ignoreElement()
        return completable
    }

    private fun updateQueryToken(token: UserFeedQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(mapOf(
                "userId" to userId,
                "sortBy" to sortOption,
                "isDeleted" to isDeleted?.toString().orEmpty()
        ), PAGE_NUMBER)
                .flatMapCompletable {
                    // Stored ids come first and only new ids follow, e.g. stored [a, b] and page
                    // [b, c] become [a, b, c].
                    token.ids.removeAll(it.ids)
                    token.ids.addAll(0, it.ids)
                    tokenDao.insertToken(token)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
