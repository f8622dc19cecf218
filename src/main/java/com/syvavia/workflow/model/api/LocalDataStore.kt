package com.syvavia.workflow.model.api

import com.syvavia.workflow.extendsions.model.api.Entity

/**
 * replace overwrites an entry that already exists, while insert is kept as a separate operation.
 */
interface LocalDataStore<T : Entity> {
    /**
     * Insert an entity into the local store. Override existing entity.
     */
    fun replace(entity: T)

    /**
     * Insert a list of entities into the local store. Override existing entities.
     */
    fun replace(entities: Array<T>)

    /**
     * Insert an entity into the local store.
     */
    fun insert(entity: T)


    /**
     * Insert a list of entities into the local store.
     */
    fun insert(entities: Array<T>)
}
