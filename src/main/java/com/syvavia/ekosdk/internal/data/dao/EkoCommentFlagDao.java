/*
 * Reads locally stored comment flag records, either once by comment id or as a `Flowable` stream,
 * and can delete them all.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.data.model.EkoCommentFlagEntity;

import io.reactivex.Flowable;

public abstract class EkoCommentFlagDao extends EkoObjectDao<EkoCommentFlagEntity> {

    @Override
    public EkoCommentFlagEntity getByIdNow(String id) {
        return getByIdNowImpl(id);
    }

    abstract EkoCommentFlagEntity getByIdNowImpl(String commentId);

    public Flowable<EkoCommentFlagEntity> getByCommentId(String commentId) {
        return getByCommentIdImpl(commentId);
    }

    abstract Flowable<EkoCommentFlagEntity> getByCommentIdImpl(String commentId);

    @Override
    public abstract void deleteAll();
}
