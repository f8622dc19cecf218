/*
 * Keeps a stored cursor record in step with the server's followers query so a paged list of follow
 * relationships can keep growing. Construction sends the first request at once, and reaching the
 * list's end sends one more using the stored next cursor. Each response is saved by call: as a
 * fresh record for the first page, or merged with the stored ids for later pages. Every page
 * therefore lands in one record per user, filter and page 1.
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
import com.syvavia.ekosdk.internal.api.socket.request.FollowerQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.FollowerQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * All records share this page number, so later pages merge into one record instead of being stored
 * apart.
 */
private const val PAGE_NUMBER = 1

internal class FollowersBoundaryCallback(
        private val userId: String,
        private val filter: AmityFollowStatusFilter,
        val pageSize: Int
) : PagedList.BoundaryCallback<AmityFollowRelationship>() {

    private val tokenDao: FollowerQueryTokenDao

    /**
     * Assigned before the first request, whose success handler writes through it.
     */
    init {
        tokenDao = UserDatabase.get().followerQueryTokenDao()
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        call(FollowerQueryRequest(
                userId = getUserIdParam(userId),
                status = filter.getApiKey(),
                options = FollowerQueryRequest.FollowQueryOptions(limit = pageSize)))
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Sends a request only when the stored record has a non-empty next cursor, and that cursor
     * replaces the limit in the options.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityFollowRelationship) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.getApiKey()), PAGE_NUMBER)
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token ->
                    call(FollowerQueryRequest(
                            userId = getUserIdParam(userId),
                            status = filter.getApiKey(),
                            options = FollowerQueryRequest.FollowQueryOptions(token = token.next!!)))
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * On success, saves cursors and ids as a side effect; the DTO is then dropped, so callers see
     * only completion.
     */
    private fun call(request: FollowerQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, FollowQueryConverter()))
            .doOnSuccess { dto: EkoFollowQueryDto ->
                val queryToken = FollowerQueryToken()
                queryToken.apply {
                    this.userId = this@FollowersBoundaryCallback.userId
                    this.filter = this@FollowersBoundaryCallback.filter
                    this.pageNumber = PAGE_NUMBER
                    this.next = dto.paging?.next
                    this.previous = dto.paging?.previous
                    // A missing follows list becomes an empty list, so the merge step can add to
                    // it.
                    this.ids = dto.follows?.map { it.id }?.toMutableList() ?: mutableListOf()
                    this.updatedAt = AmityCoreClient.getServerTime()
                }

                // No previous token means this is the first page; otherwise merge with the stored ids
                if (dto.paging?.previous == null) {
                    tokenDao.insertToken(token = queryToken)
                            .subscribeOn(Schedulers.io())
                            .subscribe()
                } else {
                    updateQueryToken(queryToken)
                }
            }
            .ignoreElement()
    }

    /**
     * Stored ids go in front: stored [a, b] plus page [c, d] writes [a, b, c, d] along with the
     * newest cursors.
     */
    private fun updateQueryToken(queryToken: FollowerQueryToken) {
        tokenDao.getQueryTokenByPageNumber(mapOf("userId" to userId, "filter" to filter.getApiKey()), PAGE_NUMBER)
                .flatMapCompletable {
                    queryToken.ids.addAll(0, it.ids)
                    tokenDao.insertToken(token = queryToken)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * The signed-in user's own id is sent as null, and any other id passes through unchanged.
     */
    private fun getUserIdParam(userId: String): String? {
        return if (userId == AmityCoreClient.getUserId()) {
            null
        } else {
            return userId
        }
    }
}
