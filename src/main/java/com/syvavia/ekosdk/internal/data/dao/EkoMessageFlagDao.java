/*
 * Message flag DAO offering lookups by internal id and by message id; each public method forwards
 * to a package-private abstract query, keeping the queries hidden outside this package.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoMessageFlag;

import io.reactivex.Flowable;

public abstract class EkoMessageFlagDao extends EkoObjectDao<EkoMessageFlag> {

    @Override
    public abstract void deleteAll();

    @Override
    public EkoMessageFlag getByIdNow(String entityId) {
        return getByIdNowImpl(entityId);
    }

    public Flowable<EkoMessageFlag> getByMessageId(String messageId) {
        return getByMessageIdImpl(messageId);
    }

    abstract EkoMessageFlag getByIdNowImpl(String messageInternalId);

    abstract Flowable<EkoMessageFlag> getByMessageIdImpl(String messageId);

}
