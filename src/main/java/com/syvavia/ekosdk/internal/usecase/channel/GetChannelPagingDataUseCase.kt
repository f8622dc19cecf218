/*
 * Produces a Flowable of PagingData of channels, forwarding deletion state, types, filter, both
 * tag sets and the sort option unchanged to a new ChannelRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Flowable

internal class GetChannelPagingDataUseCase {

    /**
     * Callers of execute must opt in to ExperimentalPagingApi too; isDeleted may be null and is
     * passed on as is, so the repository decides what null means.
     */
    @ExperimentalPagingApi
    fun execute(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagingData<AmityChannel>> {
        return ChannelRepository().getChannelPagingData(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
    }
}
