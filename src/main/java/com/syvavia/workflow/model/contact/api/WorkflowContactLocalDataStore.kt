/*
 * Declares local storage for contacts of type T. List reads come back as paging DataSource.Factory
 * results, single reads as Flowables, and writes are plain synchronous calls.
 */
package com.syvavia.workflow.model.contact.api

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Flowable

interface WorkflowContactLocalDataStore<T : WorkflowContact> {

    fun getWorkflowContactList(): DataSource.Factory<Int, T>

    fun getWorkflowContactById(id: String): Flowable<T>

    fun insertWorkflowContact(entity: T): Long

    fun insertWorkflowContact(entities: Array<T>)

    fun updateWorkflowContact(entity: T)

    fun getForUsersFromDirectory(groupId: String): Flowable<List<WorkflowContactRoomEntity>>
    fun getForInput(workflowId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity>
    fun getForStartingInput(templateId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity>
    /**
     * Unlike the paged lookups above, this one delivers the whole matching list at once as a
     * Flowable.
     */
    fun getForRestrictUserInput(templateId: String, inputId: String): Flowable<List<WorkflowContactRoomEntity>>

    fun getWorkflowContactByIds(ids: Array<String>, inputId: String): Flowable<List<T>>

    fun getWorkflowContactByIds(ids: Array<String>, templateId: String, inputId: String): Flowable<List<T>>

    /**
     * In the Room store this clears every contact under inputId and then inserts entities, all
     * inside one transaction.
     */
    fun deleteAndInsert(inputId: String, entities: Array<T>)

    fun deleteWorkflowContactByIds(refId: String, inputId: String)
}
