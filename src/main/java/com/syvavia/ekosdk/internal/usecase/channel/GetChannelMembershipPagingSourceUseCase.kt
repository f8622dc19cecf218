/*
 * Produces a Flowable of PagingData for channel members, passing the channel id, roles, membership
 * filter and sort option unchanged to a new ChannelParticipationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository
import io.reactivex.Flowable

internal class GetChannelMembershipPagingSourceUseCase {

    /**
     * The ExperimentalPagingApi marker means callers of execute must also opt in to the
     * experimental Paging API; despite the class name, the result is PagingData, not a
     * PagingSource.
     */
    @ExperimentalPagingApi
    fun execute(
        channelId: String,
        roles: AmityRoles,
        filter: AmityChannelMembershipFilter,
        sortOption: AmityChannelMembershipSortOption
    ): Flowable<PagingData<AmityChannelMember>> {
        return ChannelParticipationRepository().getChannelMembershipPagingData(
            channelId,
            roles,
            filter,
            sortOption
        )
    }
}
