package com.syvavia.workflow.model.api

import com.syvavia.workflow.extendsions.model.api.Entity

/**
 * Takes Lists, whereas LocalDataStore takes Arrays.
 */
interface Repository<T : Entity> {
    /**
     * Insert an entity into the local store.
     */
    fun insert(entity: T)

    /**
     * Insert a list of entities into the local store.
     */
    fun insert(entities: List<T>)

    /**
     * Insert an entity into the local store. Override existing entity.
     */
    fun replace(entity: T)

    /**
     * Insert a list of entities into the local store. Override existing entities.
     */
    fun replace(entities: List<T>)
}
