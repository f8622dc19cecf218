/*
 * Room-backed directory store whose insert swaps an input's stored rows for a new batch;
 * subclasses supply the delete, insert and query.
 */
package com.syvavia.workflow.model.directorygroup

import io.reactivex.Flowable

abstract class WorkflowDirectoryRoomLocalDataStore : WorkflowDirectoryLocalDataStore<WorkflowDirectoryRoomEntity> {

    // Replaces whatever was stored for this input with the given entities.
    override fun insert(inputId: String, entities: Array<WorkflowDirectoryRoomEntity>) {
        // Runs before the insert so rows from an earlier fetch for this input do not sit beside
        // the new batch; an empty array leaves the input with no rows.
        deleteWorkflowDirectoryByInputId(inputId)
        insertWorkflowDirectory(entities)
    }

    protected abstract fun deleteWorkflowDirectoryByInputId(inputId: String)

    protected abstract fun insertWorkflowDirectory(entities: Array<WorkflowDirectoryRoomEntity>)

    abstract override fun getRestrictGroupForInput(
        templateId: String,
        inputId: String
    ): Flowable<List<WorkflowDirectoryRoomEntity>>
}
