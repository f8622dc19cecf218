/*
 * Adds lookups keyed by user id to the generic object DAO. The blocking and the Flowable lookup
 * both forward to abstract Impl methods, and deleteAll is left abstract, so a subclass has to
 * supply all three.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoUserFlag;

import io.reactivex.Flowable;

public abstract class EkoUserFlagDao extends EkoObjectDao<EkoUserFlag> {

    /**
     * Overrides the throwing default and looks flags up by user id.
     */
    @Override
    public EkoUserFlag getByIdNow(String userId) {
        return getByIdNowImpl(userId);
    }

    public Flowable<EkoUserFlag> getById(String userId) {
        return getByIdImpl(userId);
    }

    @Override
    public abstract void deleteAll();

    abstract EkoUserFlag getByIdNowImpl(String userId);

    abstract Flowable<EkoUserFlag> getByIdImpl(String userId);
}
