/*
 * Searches one channel's members by keyword and returns the results as a paged stream. A Builder
 * fixes the channel and keyword, and only code inside this module can create one. Optional calls
 * then narrow the search by membership state and roles. build packs these values into a search,
 * and getPagingData hands them to a paging-source use case.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.permission.ChannelMembership
import com.syvavia.ekosdk.internal.usecase.channel.SearchChannelMembershipPagingSourceUseCase
import io.reactivex.Flowable

class AmityChannelMemberSearch(
    private val channelId: String,
    private val roles: AmityRoles,
    private val filters: ChannelMembership,
    private val keyword: String?
) {

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityChannelMember>> {
        // Each call builds a new use case instance and passes it the values fixed at build time.
        return SearchChannelMembershipPagingSourceUseCase().execute(channelId, roles, filters, keyword)
    }

    class Builder {
        private lateinit var channelId: String
        private var roles: AmityRoles = AmityRoles()
        /**
         * The default filter holds the MEMBER state alone, and membershipFilter replaces this list
         * rather than adding to it.
         */
        private var channelMembership: ChannelMembership = ChannelMembership(listOf(AmityChannelMembership.MEMBER))
        private var keyword: String? = null

        internal constructor(
            channelId: String,
            keyword: String
        ) {
            this.channelId = channelId
            this.keyword = keyword
        }

        fun membershipFilter(channelMembership: List<AmityChannelMembership>): Builder {
            this.channelMembership = ChannelMembership(channelMembership)
            return this
        }

        fun roles(roles: List<String>): Builder {
            this.roles = AmityRoles(roles)
            return this
        }

        fun build(): AmityChannelMemberSearch {
            return AmityChannelMemberSearch(channelId, roles, channelMembership, keyword)
        }
    }

}
