/*
 * Produces a stream of PagedList pages of channel members, restricted by roles and the membership
 * filter and ordered by the sort option, all forwarded unchanged to a new
 * ChannelParticipationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository
import io.reactivex.Flowable

internal class GetChannelMembershipPagedListUseCase {

    fun execute(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagedList<AmityChannelMember>> {
        // Takes the same inputs as GetChannelMembershipPagingSourceUseCase, which returns
        // PagingData instead of PagedList.
        return ChannelParticipationRepository().getChannelMembershipPagedList(
            channelId,
            roles,
            filter,
            sortOption
        )
    }
}
