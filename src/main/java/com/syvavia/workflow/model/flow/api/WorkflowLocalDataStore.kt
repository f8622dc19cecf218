/*
 * Declares local storage for workflow models: streamed reads of all rows or one row by id, a bulk
 * or single insert, and an update.
 */
package com.syvavia.workflow.model.flow.api

import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel

import io.reactivex.Flowable

interface WorkflowLocalDataStore<out T : WorkflowModel> {
    fun getWorkflowList(): Flowable<List<@UnsafeVariance T>>

    fun getWorkflowById(id: String): Flowable<@UnsafeVariance T>

    fun insertWorkflow(entities: Array<out @UnsafeVariance T>)

    fun insertWorkflow(entity: @UnsafeVariance T): Long

    fun updateWorkflow(entity: @UnsafeVariance T)
}
