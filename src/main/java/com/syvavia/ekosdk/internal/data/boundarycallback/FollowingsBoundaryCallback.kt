/*
 * Mirrors the followers paging flow for the followings query, keeping one stored cursor record per
 * user and filter so the paged list of follow relationships can extend itself. Creating the
 * callback fires the first, limit-bounded request. Reaching the last loaded item fires another
 * request using the stored next cursor. Every reply goes through call, which writes the record
 * outright for a first page and otherwise merges it with what is stored.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.FollowQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.FollowingQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.FollowingQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.FollowingQueryToken

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Fixed page number under which every record is saved and looked up, so later pages fold into the
 * first.
 */
private const val PAGE_NUMBER = 1

internal class FollowingsBoundaryCallback(

        private val userId: String,
        private val filter: AmityFollowStatusFilter,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    private val tokenDao: FollowingQueryTokenDao

    /**
     * Set before onFirstLoaded runs, because the reply handler of that first request writes
     * through this DAO.
     */
    init {
        tokenDao = UserDatabase.get().followingQueryTokenDao()
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        call(FollowingQueryRequest(
                userId = getUserIdParam(userId),
                status = filter.getApiKey(),
                options = FollowingQueryRequest.FollowQueryOptions(limit = pageSize)))

                .subscribeOn(Schedulers.io())
                .subscribe()

    }

    /**
     * A stored record with a null or empty next cursor ends paging here; otherwise that cursor
     * alone fills the request options.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.getApiKey()), PAGE_NUMBER)
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token ->
                    call(FollowingQueryRequest(
                            userId = getUserIdParam(userId),
                            status = filter.getApiKey(),
                            options = FollowingQueryRequest.FollowQueryOptions(token = token.next!!)))

                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Converts the socket reply to a follow query DTO and records its cursors and follow ids on
     * success, then keeps only completion for callers.
     */
    private fun call(request: FollowingQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
                .doOnSuccess { dto: EkoFollowQueryDto ->
                    val queryToken = FollowingQueryToken()
                    queryToken.apply {
                        this.userId = this@FollowingsBoundaryCallback.userId
                        this.filter = this@FollowingsBoundaryCallback.filter
                        this.pageNumber = PAGE_NUMBER
                        this.next = dto.paging?.next
                        this.previous = dto.paging?.previous
                        // Ids keep the order in which the follows came in the reply.
                        this.ids = dto.follows?.map { it.id }
                        this.updatedAt = AmityCoreClient.getServerTime()
                    }.also { token ->

                        // No previous token means this is the first page; otherwise merge with the stored ids
                        if (dto.paging?.previous == null) {
                            tokenDao.insertToken(token = token)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe()
                        } else {
                            updateQueryToken(token)
                        }
                    }
                }
                .ignoreElement()


    }

    /**
     * Prepends the stored ids to the new page's ids and saves the result, so stored [x] and new
     * [y, z] give a record of [x, y, z].
     */
    private fun updateQueryToken(queryToken: FollowingQueryToken) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.getApiKey()), PAGE_NUMBER)
                .flatMapCompletable {
                    queryToken.ids.addAll(0, it.ids)
                    tokenDao.insertToken(token = queryToken)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Yields null for the signed-in user so the request names no user, and returns the given id
     * otherwise.
     */
    private fun getUserIdParam(userId: String): String? {
        return if (userId == AmityCoreClient.getUserId()) {
            null
        } else {
            return userId
        }
    }
}
