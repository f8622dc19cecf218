/*
 * Yields PagingData of the relationships the current user follows, filtered by status, using the
 * id from AmityCoreClient.getUserId() at call time.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowingsPagingDataUseCase {
    /**
     * Callers must opt in to the experimental paging API to call this.
     */
    @ExperimentalPagingApi
    fun execute(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> {
        return UserRepository().getFollowingsPagingData(AmityCoreClient.getUserId(), status)
    }
}
