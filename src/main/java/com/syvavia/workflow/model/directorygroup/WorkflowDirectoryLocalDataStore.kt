/*
 * Local storage contract for directory groups: insert stores a batch for one input, and
 * getRestrictGroupForInput streams stored rows by template and input.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import io.reactivex.Flowable

interface WorkflowDirectoryLocalDataStore<T : WorkflowDirectoryGroup> {
    fun insert(inputId: String, entities: Array<T>)
    fun getRestrictGroupForInput(templateId: String, inputId: String): Flowable<List<WorkflowDirectoryRoomEntity>>
}
