/*
 * Pages through a user search, set by keyword and sort order, for the paging library and turns
 * each server reply into a stored query token. The base mediator calls the first-page,
 * numbered-page or next-page loader, and all three go through one request builder. The token it
 * yields records the page number, the fetch time, the user IDs in reply order, and the server's
 * next and previous cursors. The keyword and sortBy pair marks which stored tokens belong to this
 * query.
 */
package com.syvavia.ekosdk.internal.repository.user

import androidx.paging.ExperimentalPagingApi

import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.UserQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.UserQueryRequest
import com.syvavia.ekosdk.internal.data.dao.UserQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.UserQueryTokenEntity
import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.elvivik.socialcloud.sdk.AmityCoreClient

import io.reactivex.Maybe

@ExperimentalPagingApi
class UserRxRemoteMediator(private val keyword: String, private val sortBy: String, userQueryTokenDao: UserQueryTokenDao) :  AmityRxRemoteMediator<UserEntity, UserQueryTokenEntity, UserQueryTokenDao>(userQueryTokenDao) {

    override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<UserQueryTokenEntity> {
        // Page numbers start at 1, so page 3 with size 20 skips 40 users.
        return executeRequest(UserQueryRequest.UserQueryOptions(skip = (pageNumber - 1) * pageSize,
            limit = pageSize), pageNumber
        )
    }

    override fun loadFirstPage(pageSize: Int): Maybe<UserQueryTokenEntity> {
        return executeRequest(UserQueryRequest.UserQueryOptions(skip = 0,
            limit = pageSize), 1
        )
    }

    override fun loadNextPage(token: UserQueryTokenEntity, pageSize: Int): Maybe<UserQueryTokenEntity> {
        // Sends only the cursor from the earlier token, with no skip or limit. The new page number
        // is one past that token's number.
        return executeRequest(UserQueryRequest.UserQueryOptions(token = token.next), token.pageNumber + 1
        )
    }

    private fun executeRequest(options: UserQueryRequest.UserQueryOptions, pageNumber: Int): Maybe<UserQueryTokenEntity> {
        return EkoSocket.call<EkoUserListDto>(
            Call.create(
                UserQueryRequest(keyword, sortBy, options),
                UserQueryConverter()
            )
        ).map { userList ->
            UserQueryTokenEntity().apply {
                this.pageNumber = pageNumber
                this.updatedAt = AmityCoreClient.getServerTime()
                // A reply with no users list gives an empty ID list rather than null.
                this.ids = userList.users?.map { it.userId } ?: emptyList()
                this.next = userList.token?.next
                this.previous = userList.token?.previous
            }
        }.toMaybe()
    }

    override fun primaryKeys(): Map<String, Any> {
        return mapOf("keyword" to keyword, "sortBy" to sortBy)
    }

    override fun applyPrimaryKeysToToken(token: UserQueryTokenEntity): UserQueryTokenEntity {
        return token.apply {
            // Stamps this query's keyword and sortBy onto the token, so it matches the pair from
            // primaryKeys.
            this.keyword = this@UserRxRemoteMediator.keyword
            this.sortBy = this@UserRxRemoteMediator.sortBy
        }
    }

    override fun stackFromEnd(): Boolean {
        return false
    }
}
