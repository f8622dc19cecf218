/*
 * Produces a stream of PagedList pages of channels matching deletion state, channel types, a
 * filter and including or excluding tags, sorted by sortBy, via a new ChannelRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.repository.channel.ChannelRepository
import io.reactivex.Flowable

internal class GetChannelPagedListUseCase {

    fun execute(
        isDeleted: Boolean?,
        types: Set<AmityChannel.Type>,
        filter: AmityChannelFilter,
        includingTags: AmityTags,
        excludingTags: AmityTags,
        sortBy: AmityChannelSortOption
    ): Flowable<PagedList<AmityChannel>> {
        // All six arguments go through unchanged, including a null isDeleted;
        // GetChannelPagingDataUseCase takes the same arguments but returns PagingData.
        return ChannelRepository().getChannelPagedList(
            isDeleted,
            types,
            filter,
            includingTags,
            excludingTags,
            sortBy
        )
    }
}
