/*
 * Queries every user in one sort order, DISPLAYNAME unless the builder sets another. Both
 * getPagingData and query build a new use case on each call and pass it null as the first argument
 * together with the stored order. getPagingData also needs the ExperimentalPagingApi opt-in.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetUserPagingDataUseCase
import io.reactivex.Flowable

/**
 * A query of all users in the chosen order.
 */
class AmityAllUsersQuery private constructor(private val sortBy: AmityUserSortOption) {

    @ExperimentalPagingApi
    fun getPagingData(): Flowable<PagingData<AmityUser>> = GetUserPagingDataUseCase().execute(null, sortBy)

    fun query(): Flowable<PagedList<AmityUser>> = GetUserPagedListUseCase().execute(null, sortBy)

    class Builder {
        private var sortBy: AmityUserSortOption = AmityUserSortOption.DISPLAYNAME

        fun sortBy(sortBy: AmityUserSortOption): Builder = apply { this.sortBy = sortBy }

        fun build(): AmityAllUsersQuery = AmityAllUsersQuery(sortBy)
    }
}
