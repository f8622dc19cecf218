package com.syvavia.workflow.model.api.identifiable

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.model.api.LocalDataStore

/**
 * getById returns null when the id is absent; getByIds returns a List, not null.
 */
interface IdentifiableLocalDataStore<T : IdentifiableEntity> : LocalDataStore<T> {

    /**
     * Retrieve an entity from the local store.
     */
    fun getById(id: String): T?

    /**
     * Retrieve a list of entities from the local data store.
     */
    fun getByIds(ids: List<String>): List<T>
}
