/*
 * Fills the local membership data for one channel query, page by page, from the server.
 * Construction clears the channel's cached memberships and then fetches the first page on the io
 * scheduler. Each response's token is tagged with this query's parameters and PAGE_NUMBER and then
 * saved. When the list reaches its last loaded member, that saved token is read back, and its next
 * value requests the following page.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipGetQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.ChannelMembershipQueryRequest.ChannelMembershipQueryOptions
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.converter.EkoRolesTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelMembershipQueryTokenDao

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Used both when saving tokens and when looking them up, so the two sides always use the same page
 * key.
 */
private const val PAGE_NUMBER = -1

class EkoChannelMembershipBoundaryCallback(
        private val channelId: String,
        private val roles: AmityRoles,
        private val filter: AmityChannelMembershipFilter,
        private val sortOption: AmityChannelMembershipSortOption,
        private val pageSize: Int
) : PagedList.BoundaryCallback<AmityChannelMember>() {

    /**
     * Holds next-page tokens between a response and the later end-of-list load.
     */
    private val tokenDao: EkoChannelMembershipQueryTokenDao = UserDatabase.get().channelMembershipQueryTokenDao()

    init {
        // Loading starts at construction rather than waiting for a boundary hook.
        onFirstLoaded()
    }

    private fun onFirstLoaded() {
        val options = ChannelMembershipQueryOptions(0, pageSize)
        // An empty role set is sent as null.
        val queryRequest = ChannelMembershipQueryRequest(
                channelId = channelId,
                roles = if (roles.isEmpty()) null else roles,
                membership = filter.apiKey,
                sortBy = sortOption.apiKey,
                options = options)

        // andThen holds back the request until the delete finishes, so old members of this channel
        // are gone before the first page is fetched.
        Completable.fromAction { deleteMembershipByChannelId() }
                .andThen(call(queryRequest))
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun deleteMembershipByChannelId() {
        UserDatabase.get().channelMembershipDao().deleteAllFromChannel(channelId)
    }

    override fun onItemAtEndLoaded(itemAtEnd: AmityChannelMember) {
        // These keys must match what call saved; roles go through the type converter's string
        // form. A token whose next is null or empty ends paging without a request.
        tokenDao.getQueryTokenByPageNumber(mapOf(
                "channelId" to channelId,
                "roles" to EkoRolesTypeConverter().ekoRolesToString(roles),
                "filter" to filter.apiKey,
                "sortBy" to sortOption.apiKey),
                PAGE_NUMBER)
                .filter { token -> !token.next.isNullOrEmpty() }
                .flatMapCompletable { token ->
                    val queryRequest = ChannelMembershipQueryRequest(
                            channelId = channelId,
                            roles = if (roles.isEmpty()) null else roles,
                            membership = filter.apiKey,
                            sortBy = sortOption.apiKey,
                            options = token.next?.let { nextPage -> setTokenChannelMembership(nextPage) })
                    call(queryRequest)
                }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun call(queryRequest: ChannelMembershipQueryRequest): Completable {
        return EkoSocket.call(Call.create(queryRequest, ChannelMembershipGetQueryConverter()))
                .doOnSuccess {
                    // The tagging gives the saved token the fields that onItemAtEndLoaded uses to
                    // look it up.
                    with(it.token) {
                        this.channelId = this@EkoChannelMembershipBoundaryCallback.channelId
                        this.roles = this@EkoChannelMembershipBoundaryCallback.roles
                        this.filter = this@EkoChannelMembershipBoundaryCallback.filter
                        this.sortBy = sortOption.apiKey
                        this.pageNumber = PAGE_NUMBER
                        tokenDao.insertToken(this)
                    }
                }
                .ignoreElement()
    }

    private fun setTokenChannelMembership(nextPageToken: String): ChannelMembershipQueryOptions {
        // Next-page options carry only the token, unlike the first page's (0, pageSize).
        val nextPageOptions = ChannelMembershipQueryOptions(null, null, nextPageToken)
        return nextPageOptions
    }
}
