package com.syvavia.workflow.model.api.identifiable

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.Repository
import io.reactivex.Flowable
import org.json.JSONObject

/**
 * Reads take a WorkflowSocket; transform and merge build entities from JSON as Flowables.
 */
interface IdentifiableRepository<T : IdentifiableEntity> : Repository<T> {
    /**
     * Get an observable for an entity
     */
    fun getById(id: String, socket: WorkflowSocket): Flowable<T>

    /**
     * Get a list observable for a list of entities
     */
    fun getList(socket: WorkflowSocket): Flowable<List<T>>

    /**
     * Get a data source factory for a paged list of entities
     */
    fun getDataSourceFactory(socket: WorkflowSocket): DataSource.Factory<Int, T>

    /**
     * Transform a json to an updated entity
     */
    fun transform(jsonObject: JSONObject): Flowable<T>

    /**
     * Merge a json to an updated entity and return a new entity
     */
    fun merge(entity: T, json: JSONObject): Flowable<T>
}
