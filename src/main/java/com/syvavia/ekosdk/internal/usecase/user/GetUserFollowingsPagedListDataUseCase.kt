/*
 * Builds a PagedList of the relationships the given user follows.
 */
package com.syvavia.ekosdk.internal.usecase.user

import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.repository.user.UserRepository

import io.reactivex.Flowable

internal class GetUserFollowingsPagedListDataUseCase {
    fun execute(userId: String): Flowable<PagedList<AmityFollowRelationship>> {
        // The filter is fixed to ACCEPTED, so callers choose only whose followings are listed.
        return UserRepository().getFollowingsPagedList(userId, AmityFollowStatusFilter.ACCEPTED)
    }
}
