/*
 * Abstract DAO for per-channel EkoChannelExtra rows, looked up by id, whose read status and local
 * segment fields are changed through targeted abstract update queries.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.EkoChannelExtra;
import com.syvavia.ekosdk.EkoChannelReadStatus;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public abstract class EkoChannelExtraDao extends EkoObjectDao<EkoChannelExtra> {

    @Override
    public abstract void deleteAll();

    public abstract void deleteAllFromChannel(String id);

    public abstract Flowable<EkoChannelExtra> getById(String id);

    @Override
    public abstract EkoChannelExtra getByIdNow(String id);

    public abstract Single<List<String>> getAllIdsByReadStatus(EkoChannelReadStatus status);

    /**
     * Makes sure a row exists. A stored row is passed back to update as it is, instead of being
     * replaced by a fresh EkoChannelExtra, so its fields survive; otherwise a new row is inserted
     * for the id.
     */
    public void insertOrUpdate(String id) {
        EkoChannelExtra existingExtra = getByIdNow(id);
        if (existingExtra != null) {
            update(existingExtra);
        } else {
            insert(new EkoChannelExtra(id));
        }
    }

    public abstract void updateLocalReadToSegment(String id, int segment);

    public abstract void updateLocalLastMentionedSegment(String id, int segment);

    public abstract void updateReadStatus(String id, EkoChannelReadStatus status);

    public abstract void updateAllReadStatuses(EkoChannelReadStatus status);
}
