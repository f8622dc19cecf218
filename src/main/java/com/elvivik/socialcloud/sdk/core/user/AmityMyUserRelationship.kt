/*
 * Gives the current user's follow actions and views. Each method builds a new use case on every
 * call and returns its Rx type unchanged. The four actions take another user's id and return a
 * Completable, and getFollowInfo streams the counts. Followers and followings each come in two
 * forms with the same AmityFollowStatusFilter: a Paging 3 PagingData stream, which needs the
 * ExperimentalPagingApi opt-in, and the older PagedList stream.
 */
package com.elvivik.socialcloud.sdk.core.user

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.user.AcceptFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.DeclineFollowUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowInfoUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowersPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowersPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowingsPagedListDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.GetMyFollowingsPagingDataUseCase
import com.syvavia.ekosdk.internal.usecase.user.RemoveFollowerUseCase
import com.syvavia.ekosdk.internal.usecase.user.UnfollowUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * The current user's follow relationships: answering follow requests, dropping followers,
 * unfollowing, and the own followers, followings and counts.
 */
class AmityMyUserRelationship {

    fun accept(userId: String): Completable = AcceptFollowUseCase().execute(userId)

    fun decline(userId: String): Completable = DeclineFollowUseCase().execute(userId)

    /**
     * removeFollower drops userId's follow of the current user, while unfollow below drops the
     * current user's follow of userId.
     */
    fun removeFollower(userId: String): Completable = RemoveFollowerUseCase().execute(userId)

    fun unfollow(userId: String): Completable = UnfollowUseCase().execute(userId)

    /**
     * Emits AmityMyFollowInfo, whose three counts default to zero when not set.
     */
    fun getFollowInfo(): Flowable<AmityMyFollowInfo> = GetMyFollowInfoUseCase().execute()

    @ExperimentalPagingApi
    fun getFollowers(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> =
        GetMyFollowersPagingDataUseCase().execute(status)

    @ExperimentalPagingApi
    fun getFollowings(status: AmityFollowStatusFilter): Flowable<PagingData<AmityFollowRelationship>> =
        GetMyFollowingsPagingDataUseCase().execute(status)

    /**
     * Takes the same filter as getFollowers but delivers a PagedList, with no Paging opt-in
     * needed.
     */
    fun getFollowersPagedList(status: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> =
        GetMyFollowersPagedListDataUseCase().execute(status)

    fun getFollowingsPagedList(status: AmityFollowStatusFilter): Flowable<PagedList<AmityFollowRelationship>> =
        GetMyFollowingsPagedListDataUseCase().execute(status)
}
