/*
 * Pages the members of one community over the socket and keeps the paging state in a single stored
 * query-token row. The constructor requests the first page. Each response writes a row keyed by
 * community, the string forms of memberships and roles, sort option and page number 1, holding the
 * next and previous tokens and the member ids. When the list reaches its end, the stored row is
 * read; if it has a next token, that page is requested and its ids are merged into the row.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityMembershipQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest.CommunityMembershipQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Every page is stored under this one page number, so the row is overwritten and its id list grows
 * with each page.
 */
private const val PAGE_NUMBER = 1

internal class EkoCommunityMembershipBoundaryCallback(
    private val communityId: String,
    private val memberships: List<String>?,
    private val roles: List<String>?,
    private val sortOption: String,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityCommunityMember>() {

    /**
     * Declared before init, so this field is assigned before onFirstLoaded starts the query whose
     * success handler reads it.
     */
    private val tokenDao: CommunityMemberQueryTokenDao = UserDatabase.get().communityMemberQueryTokenDao()

    init {
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        val request = CommunityMembershipQueryRequest(
            communityId,
            memberships,
            roles,
            sortOption,
            CommunityMembershipQueryOptions(
                limit = pageSize
            )
        )
        // The result of the first load is not observed; the stored token row is its only output.
        call(request)
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityMember) {
        // Uses the same string forms as the fields written in call, with lists in toString form
        // (listOf("member") gives "[member]", null gives an empty string), so the lookup finds the
        // row that call stored.
        val params = mapOf(
            "communityId" to communityId,
            "memberships" to memberships?.toString().orEmpty(),
            "roles" to roles?.toString().orEmpty(),
            "sortOption" to sortOption
        )
        // Without a next token the filter leaves nothing to map, so no request is made once the
        // last page has loaded.
        tokenDao.getQueryTokenByPageNumber(params, PAGE_NUMBER)
            .filter { !it.next.isNullOrEmpty() }
            .flatMapCompletable {
                val options = CommunityMembershipQueryOptions(
                    token = it.next!!
                )
                val request = CommunityMembershipQueryRequest(communityId, memberships, roles, sortOption, options)
                call(request)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun call(request: CommunityMembershipQueryRequest): Completable {
        return EkoSocket.call(
            Call.create(
                request,
                CommunityMembershipQueryConverter()
            )
        ).doOnSuccess { dto ->
            val token = CommunityMemberQueryTokenEntity().apply {
                communityId = this@EkoCommunityMembershipBoundaryCallback.communityId
                memberships = this@EkoCommunityMembershipBoundaryCallback.memberships?.toString().orEmpty()
                roles = this@EkoCommunityMembershipBoundaryCallback.roles?.toString().orEmpty()
                sortOption = this@EkoCommunityMembershipBoundaryCallback.sortOption
                pageNumber = PAGE_NUMBER
                next = dto.paging?.next
                previous = dto.paging?.previous
                ids = dto.communityUsers?.map { it.getId() } ?: listOf()
                updatedAt = AmityCoreClient.getServerTime()
            }
            // the first page replaces the stored token, later pages are merged into it
            if (dto.paging?.previous == null) {
                // A response with no previous token is the first page, so its row replaces
                // whatever was stored, dropping ids from an earlier query.
                tokenDao.insertToken(token)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            } else {
                updateQueryToken(token)
            }
        }.ignoreElement()
    }

    private fun updateQueryToken(token: CommunityMemberQueryTokenEntity) {
        val params = mapOf(
            "communityId" to communityId,
            "memberships" to memberships?.toString().orEmpty(),
            "roles" to roles?.toString().orEmpty(),
            "sortOption" to sortOption
        )
        tokenDao
            .getQueryTokenByPageNumber(params, PAGE_NUMBER)
            .flatMapCompletable { oldToken ->
                token.ids.removeAll(oldToken.ids)
                token.ids.addAll(0, oldToken.ids)
                tokenDao.insertToken(token)
            }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
