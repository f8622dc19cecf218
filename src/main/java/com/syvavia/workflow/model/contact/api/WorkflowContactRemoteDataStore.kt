/*
 * Declares contact lookups made over a WorkflowSocket that the caller passes into each call. The
 * directory lookup answers with a Single and every other call with a Flowable.
 */
package com.syvavia.workflow.model.contact.api

import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Flowable
import io.reactivex.Single

interface WorkflowContactRemoteDataStore<T : WorkflowContact> {

    fun getWorkflowContactList(socket: WorkflowSocket): Flowable<List<T>>

    fun getWorkflowContactById(socket: WorkflowSocket, id: String): Flowable<T>

    fun getUsersFromDirectory(socket: WorkflowSocket, groupId: String): Single<List<WorkflowContact>>
    fun getForStartingInput(socket: WorkflowSocket, templateId: String, inputId: String): Flowable<List<WorkflowContact>>

    /**
     * Gives Room entities, while getWorkflowContactModelByIds gives plain WorkflowContact values
     * for the same ids.
     */
    fun getWorkflowContactByIds(socket: WorkflowSocket, ids: Array<String>): Flowable<List<WorkflowContactRoomEntity>>

    fun getWorkflowContactModelByIds(socket: WorkflowSocket, ids: Array<String>): Flowable<List<WorkflowContact>>

    fun getForInput(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): Flowable<List<WorkflowContact>>
}
