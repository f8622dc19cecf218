/*
 * Pages a user search for keyword, ordered by sortOption, over the socket. The first page of
 * pageSize users is requested when the callback is built, and each time the paged list reaches its
 * end, the next page is requested from the stored token's next cursor. Each response is saved into
 * one page-1 token row, keyed by keyword and sortBy, that holds the cursors and the user ids
 * gathered so far. All socket and database calls are subscribed on the io scheduler and left to
 * finish on their own.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.requiredNotEmpty
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Every page of a search shares this one token row, which grows with each page's ids.
 */
private const val PAGE_NUMBER = 1

internal class UserBoundaryCallback(private val keyword: String, private val sortOption: String, val pageSize: Int) : PagedList.BoundaryCallback<AmityUser>() {

    private val tokenDao = UserDatabase.get().userQueryTokenDao()

    init {
        // Runs after tokenDao above is initialized, which the first request's response writes to.
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        call(UserQueryRequest(requiredNotEmpty(keyword), sortOption, UserQueryRequest.UserQueryOptions(limit = pageSize)))
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityUser) {
        // Tokens with a null or empty next cursor are filtered out, so the last page triggers no
        // request and the !! below always has a value.
        tokenDao.getQueryTokenByPageNumber(primaryKeys(), PAGE_NUMBER)
            .filter { it.next.isNullOrEmpty().not() }
            .flatMapCompletable { call(UserQueryRequest(requiredNotEmpty(keyword), sortOption, UserQueryRequest.UserQueryOptions(token = it.next!!))) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun call(request: UserQueryRequest): Completable {
        // The socket reply is only used in doOnSuccess to update the token, and ignoreElement
        // reduces the result to completion or error.
        return EkoSocket.call(Call.create(request, UserQueryConverter()))
            .doOnSuccess {
                val queryToken = UserQueryTokenEntity()
                // Storing keyword and sortBy makes this the row that primaryKeys() later finds, so
                // another keyword or sort option keeps its own row.
                queryToken.keyword = keyword
                queryToken.sortBy = sortOption
                queryToken.pageNumber = PAGE_NUMBER
                queryToken.next = it.token?.next
                queryToken.previous = it.token?.previous
                queryToken.ids = it.users?.map { it.userId }
                queryToken.updatedAt = AmityCoreClient.getServerTime()

                // the first page replaces the stored token, later pages are merged into it
                when (it.token?.previous) {
                    // No previous cursor means a first page, whose token replaces whatever was
                    // stored.
                    null -> tokenDao.insertToken(queryToken)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                    else -> updateQueryToken(queryToken)
                }
            }
            .ignoreElement()
    }

    private fun updateQueryToken(token: UserQueryTokenEntity) {
        tokenDao
            .getQueryTokenByPageNumber(primaryKeys(), PAGE_NUMBER)
            .flatMapCompletable { existingToken ->
                (token.ids as MutableList<String>).addAll(0, existingToken.ids!!)

                token.run {
                    // insertToken writes the merged token over the row read above.
                    tokenDao.insertToken(this)
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun primaryKeys(): Map<String, Any?> {
        // Both values must match for a stored token to be found.
        return mapOf(
            "keyword" to keyword,
            "sortBy" to sortOption
        )
    }

}
