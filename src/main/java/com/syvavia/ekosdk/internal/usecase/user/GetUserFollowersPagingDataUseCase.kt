/*
 * Yields PagingData of the given user's followers; opting in to the experimental paging API is
 * required.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowersPagingDataUseCase {
    @ExperimentalPagingApi
    fun execute(userId: String): Flowable<PagingData<AmityFollowRelationship>> {
        // Status is hardwired to ACCEPTED; only the user id varies.
        return UserRepository().getFollowersPagingData(userId, AmityFollowStatusFilter.ACCEPTED)
    }
}
