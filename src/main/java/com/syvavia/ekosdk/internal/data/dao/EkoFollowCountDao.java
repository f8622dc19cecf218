/*
 * Declares the lookups and single-count writes that EkoFollowCountDao_Impl implements. getByIdNow
 * only forwards to the package-private getByIdNowImpl.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity;

import io.reactivex.Flowable;

/**
 * DAO for user_follow_count: each user's follower, following and pending-request counts.
 */
public abstract class EkoFollowCountDao extends EkoObjectDao<EkoFollowCountEntity> {

    @Override
    public EkoFollowCountEntity getByIdNow(String userId) {
        return getByIdNowImpl(userId);
    }

    abstract EkoFollowCountEntity getByIdNowImpl(String userId);

    /**
     * Emits the user's counts whenever user_follow_count changes, and nothing while the user has
     * no row.
     */
    public abstract Flowable<EkoFollowCountEntity> getById(String userId);

    public abstract void updateFollowerCount(String userId, int followerCount);

    public abstract void updateFollowingCount(String userId, int followingCount);

    public abstract void updatePendingCount(String userId, int pendingCount);
}
