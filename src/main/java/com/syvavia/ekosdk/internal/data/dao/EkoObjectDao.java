package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.EkoObject;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

/**
 * The public methods only forward to the abstract *Impl hooks, which subclasses bind to storage.
 */
public abstract class EkoObjectDao<EntityType extends EkoObject> {
    abstract void insertImpl(EntityType t);
    abstract void insertImpl(List<EntityType> objects);

    abstract void updateImpl(EntityType t);

    /**
     * Insert a single object.
     */
    public void insert(EntityType t) {
        insertImpl(t);
    }

    /**
     * Insert multiple objects.
     */
    public void insert(List<EntityType> objects) {
        insertImpl(objects);
    }

    /**
     * Update a single object.
     */
    public void update(EntityType t) {
        updateImpl(t);
    }

    /**
     * Update multiple objects, one at a time.
     */
    public void update(List<EntityType> objects) {
        // Each element gets its own update call with no shared transaction here. A failure partway
        // leaves the earlier elements updated.
        for (EntityType object : objects) {
            update(object);
        }
    }

    /**
     * Get {@link EntityType} using the provided id.
     * Throws {@link NotImplementedException} unless a subclass overrides it.
     *
     * @param id the Id of the {@link EntityType} to be retrieved.
     */
    public EntityType getByIdNow(String id) {
        // The error names the concrete subclass, so the log shows which DAO lacks an override.
        throw new NotImplementedException(String.format("%s not implemented getByIdNow() yet.", getClass().getName()));
    }

    /**
     * Unlike getByIdNow, the default returns an empty list for any ids instead of throwing.
     */
    public List<EntityType> getByIdsNow(List<String> ids) {
        return Collections.emptyList();
    }

    /**
     * Delete {@link EntityType} Objects.
     */
    public abstract void delete(List<EntityType> objects);

    /**
     * Delete {@link EntityType} Object.
     */
    public abstract void delete(EntityType object);

    /**
     * Delete all the rows for this table.
     */
    public abstract void deleteAll();
}
