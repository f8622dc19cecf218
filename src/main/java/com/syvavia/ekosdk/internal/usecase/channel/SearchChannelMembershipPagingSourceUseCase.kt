/*
 * Produces a paged stream of channel members that match the given roles, membership filters and
 * optional keyword. All of the work is delegated to the participation repository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.repository.channel.ChannelParticipationRepository

import io.reactivex.Flowable

internal class SearchChannelMembershipPagingSourceUseCase {

    /**
     * The function is marked with the experimental paging API, so callers must opt in or carry the
     * same annotation. A null keyword is passed on unchanged.
     */
    @ExperimentalPagingApi
    fun execute(
        channelId: String,
        roles: AmityRoles,
        filters: List<AmityChannelMembership>,
        keyword: String?
    ): Flowable<PagingData<AmityChannelMember>> =
        ChannelParticipationRepository().searchChannelMembershipPagingData(
            channelId,
            roles,
            filters,
            keyword
        )
}
