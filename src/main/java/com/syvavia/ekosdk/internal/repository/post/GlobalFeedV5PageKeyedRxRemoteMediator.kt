/*
 * Fetches pages of global feed posts over the socket and turns each response into a
 * GlobalFeedV5QueryToken that carries the next and previous page tokens and the ids of the
 * returned posts. The first page is requested by size and later pages by token; both paths send
 * their request through call with a GlobalFeedPageKeyedConverter. The base
 * PageKeyedRxRemoteMediator receives the token dao and a key map fixing isDeleted to false, and it
 * invokes these overrides.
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
import com.syvavia.ekosdk.internal.api.socket.request.GlobalFeedV5QueryRequest
import com.syvavia.ekosdk.internal.data.model.GlobalFeedV5QueryToken

import io.reactivex.Single

@ExperimentalPagingApi
class GlobalFeedV5PageKeyedRxRemoteMediator(tokenDao: AmityQueryTokenDao) :
    PageKeyedRxRemoteMediator<PostEntity, GlobalFeedV5QueryToken>(106, mapOf("isDeleted" to false), tokenDao) {

    /**
     * Answers true in every case, with no check of stored tokens or of their age.
     */
    override fun forceRefresh(): Boolean {
        return true
    }

    /**
     * Builds the token the same way as fetchFirstPage: the first argument is false, and a null
     * posts list yields an empty id list.
     */
    override fun fetchByToken(token: String): Single<GlobalFeedV5QueryToken> {
        return fetchDataByToken(token).flatMap {
            val next = it.paging.next
            val previous = it.paging?.previous
            val ids = it.posts?.map { it.postId } ?: listOf()
            val token = GlobalFeedV5QueryToken(false, nextPageToken = next, previousPageToken = previous, ids = ids)
            Single.just(token)
        }
    }

    override fun fetchFirstPage(pageSize: Int): Single<GlobalFeedV5QueryToken> {
        // Passes 0 and pageSize positionally and sets no token, unlike fetchDataByToken.
        val request = GlobalFeedV5QueryRequest(FeedQueryOptions(0, pageSize))
        return call(request).flatMap {
            val next = it.paging.next
            val previous = it.paging?.previous
            val ids = it.posts?.map { it.postId } ?: listOf()
            val token = GlobalFeedV5QueryToken(false, nextPageToken = next, previousPageToken = previous, ids = ids)
            Single.just(token)
        }
    }

    private fun fetchDataByToken(token: String): Single<EkoPostQueryDto> {
        // Only the token is set, so every other option keeps its default.
        val request = GlobalFeedV5QueryRequest(FeedQueryOptions(token = token))
        return call(request)
    }

    /**
     * Shared by both fetch paths, so the request and converter are the same on both.
     */
    private fun call(request: GlobalFeedV5QueryRequest): Single<EkoPostQueryDto> {
        return EkoSocket.call(
            Call.create(
                request,
                GlobalFeedPageKeyedConverter()
            )
        )
    }
}
