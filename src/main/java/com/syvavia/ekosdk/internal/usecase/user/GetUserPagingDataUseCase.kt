/*
 * Yields PagingData of users matching a keyword, in the order chosen by sortBy.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserSortOption
import com.syvavia.core.utils.requiredNonNull
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

class GetUserPagingDataUseCase {

    /**
     * Requires opting in to the experimental paging API.
     */
    @ExperimentalPagingApi
    fun execute(keyword: String?, sortBy: AmityUserSortOption): Flowable<PagingData<AmityUser>> {
        // keyword has no default here, yet it still goes through requiredNonNull.
        val flowable: Flowable<PagingData<AmityUser>> = UserRepository().getUserPagingData(keyword.requiredNonNull(), sortBy)
        return flowable
    }
}
