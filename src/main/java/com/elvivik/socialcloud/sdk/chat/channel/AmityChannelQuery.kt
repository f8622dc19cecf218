/*
 * Holds one fixed set of channel filters and turns it into either a PagedList stream or a
 * PagingData stream. Subclasses supply the values through the constructor. Both query methods pass
 * the same six values, in the same order, to their use cases, so the two streams describe the same
 * selection.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelPagingDataUseCase

import io.reactivex.Flowable

abstract class AmityChannelQuery internal constructor(
        private val isDeleted: Boolean?,
        private val types: Set<AmityChannel.Type>,
        private val filter: AmityChannelFilter,
        private val includingTags: AmityTags,
        private val excludingTags: AmityTags,
        private val sortBy: AmityChannelSortOption) {

    fun query(): Flowable<PagedList<AmityChannel>> =
            GetChannelPagedListUseCase()
                    .execute(isDeleted, types, filter, includingTags, excludingTags, sortBy)

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityChannel>> =
            GetChannelPagingDataUseCase()
                    .execute(isDeleted, types, filter, includingTags, excludingTags, sortBy)

}
