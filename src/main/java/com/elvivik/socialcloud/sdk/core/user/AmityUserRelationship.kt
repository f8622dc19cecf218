/*
 * Gives the follow operations for one user, bound to the id passed at construction: following that
 * user, building followers and followings queries, and observing follow info, each handed off to a
 * use case or query builder.
 */
package com.elvivik.socialcloud.sdk.core.user

import com.syvavia.ekosdk.internal.usecase.user.GetUserFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.UserFollowRequestUseCase

import io.reactivex.Flowable
import io.reactivex.Single

class AmityUserRelationship(
    private val userId: String
) {

    fun follow(): Single<AmityFollowStatus> {
        return UserFollowRequestUseCase().execute(userId)
    }

    fun getFollowings(): AmityUserFollowingsQuery.Builder {
        return AmityUserFollowingsQuery.Builder(userId)
    }

    fun getFollowers(): AmityUserFollowersQuery.Builder {
        return AmityUserFollowersQuery.Builder(userId)
    }

    fun getFollowInfo(): Flowable<AmityUserFollowInfo> {
        return GetUserFollowInfoUseCase().execute(userId)
    }
}
