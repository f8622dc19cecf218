/*
 * Post-flag DAO that delegates the base getByIdNow to an abstract Impl method instead of throwing,
 * and adds a reactive lookup by post id that a subclass supplies the same way.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoPostFlag;

import io.reactivex.Flowable;

public abstract class EkoPostFlagDao extends EkoObjectDao<EkoPostFlag> {

    @Override
    public EkoPostFlag getByIdNow(String postId) {
        return getByIdNowImpl(postId);
    }

    public Flowable<EkoPostFlag> getByPostId(String postId) {
        return getByPostIdImpl(postId);
    }


    @Override
    public abstract void deleteAll();

    abstract EkoPostFlag getByIdNowImpl(String postId);

    abstract Flowable<EkoPostFlag> getByPostIdImpl(String postId);
}
