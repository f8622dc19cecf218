/*
 * Base for entity DAOs: `update` stamps `updatedAt` with the current time before delegating, while
 * `insert` passes the entity through untouched.
 */
package com.syvavia.voip.internal.db.dao;

import com.syvavia.voip.internal.db.entity.VoipObject;

import org.joda.time.DateTime;

/**
 * @hide
 */
public abstract class VoipDao<ENTITY extends VoipObject> {

    abstract void insertImpl(ENTITY entity);

    abstract void updateImpl(ENTITY entity);

    public void update(ENTITY entity) {
        entity.setUpdatedAt(DateTime.now());
        updateImpl(entity);
    }

    public void insert(ENTITY entity) {
        insertImpl(entity);
    }
}
