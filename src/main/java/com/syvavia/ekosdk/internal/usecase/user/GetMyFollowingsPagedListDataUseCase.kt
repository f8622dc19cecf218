/*
 * Builds a PagedList of the relationships the current user follows, filtered by the given status.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetMyFollowingsPagedListDataUseCase {
    fun execute(status: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> {
        // The user id comes from AmityCoreClient.getUserId() on every call, not from a stored
        // field.
        return UserRepository().getFollowingsPagedList(AmityCoreClient.getUserId(), status)
    }
}
