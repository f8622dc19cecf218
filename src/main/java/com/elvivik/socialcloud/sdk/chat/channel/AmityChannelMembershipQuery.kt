/*
 * Describes a member listing for one channel and runs it in either of two paging styles. query
 * yields PagedList pages, and getPagingData yields PagingData, both from the same channel, roles,
 * filter and sort option. Only code inside this module can create the Builder, which takes a
 * channel id. It starts with the ALL filter, LAST_CREATED ordering and empty roles. Each setter
 * replaces its field and returns the builder for chaining.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMembershipPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMembershipPagingSourceUseCase
import io.reactivex.Flowable

class AmityChannelMembershipQuery(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filter: AmityChannelMembershipFilter,
    private val sortOption: AmityChannelMembershipSortOption
) {

    /**
     * Both methods build a new use case per call and pass it the same four values.
     */
    fun query(): Flowable<PagedList<AmityChannelMember>> {
        return GetChannelMembershipPagedListUseCase().execute(channelId, roles, filter, sortOption)
    }

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityChannelMember>> {
        return GetChannelMembershipPagingSourceUseCase().execute(channelId, roles, filter, sortOption)
    }

    class Builder internal constructor(private val channelId: String) {

        private var roles: AmityRoles = AmityRoles()
        private var filter: AmityChannelMembershipFilter = AmityChannelMembershipFilter.ALL
        private var sortOption: AmityChannelMembershipSortOption = AmityChannelMembershipSortOption.LAST_CREATED

        fun filter(filter: AmityChannelMembershipFilter): Builder {
            this.filter = filter
            return this
        }

        fun roles(roles: List<String>): Builder {
            this.roles = AmityRoles(roles)
            return this
        }

        @Deprecated("This method is deprecated. You can still use old function if you don't want send role in list type", replaceWith = ReplaceWith("EkoClient.newChannelRepository().membership(channelId).getCollection().role(listOf(roleName))", "com.syvavia.ekosdk.EkoClient"))
        fun role(role: String): Builder {
            // The single role is wrapped in a list, so it replaces any roles set earlier instead
            // of adding to them.
            return roles(listOf(role))
        }

        fun sortBy(sortOption: AmityChannelMembershipSortOption): Builder {
            this.sortOption = sortOption
            return this
        }

        fun build(): AmityChannelMembershipQuery {
            return AmityChannelMembershipQuery(
                channelId,
                roles,
                filter,
                sortOption
            )
        }
    }

}
