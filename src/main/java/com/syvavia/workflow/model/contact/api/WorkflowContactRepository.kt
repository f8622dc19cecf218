/*
 * Declares the contact repository on top of IdentifiableRepository. Reads come in pairs: a get
 * method hands back a Flowable or a paging factory, and a matching load method with the same
 * parameters returns a Completable that reports only completion or error. getForRestrictUserInput
 * and getUsersFromDirectory take no socket, like their local store counterparts.
 */
package com.syvavia.workflow.model.contact.api

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface WorkflowContactRepository : IdentifiableRepository<WorkflowContact> {
    fun getUsersFromDirectory(groupId: String): Flowable<List<WorkflowContactRoomEntity>>

    fun loadUserFromDirectory(socket: WorkflowSocket, groupId: String): Completable

    fun getForStartingInput(socket: WorkflowSocket, templateId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity>

    fun loadForStartingInput(socket: WorkflowSocket, templateId: String, inputId: String): Completable
    fun getForInput(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): DataSource.Factory<Int, WorkflowContactRoomEntity>
    fun loadForInput(socket: WorkflowSocket, workflowId: String, stageId: String, inputId: String): Completable

    fun getForRestrictUserInput(templateId: String, inputId: String): Flowable<List<WorkflowContactRoomEntity>>

    /**
     * The overload below also takes templateId and inputId, the two extra filters of the local
     * store's three-argument getWorkflowContactByIds.
     */
    fun getByIds(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContactRoomEntity>>

    /**
     * Returns plain WorkflowContact values rather than Room entities, like the remote store's
     * getWorkflowContactModelByIds.
     */
    fun getByIdsFromServer(socket: WorkflowSocket, userIds: Array<String>): Flowable<List<WorkflowContact>>

    fun getByIds(socket: WorkflowSocket, userIds: Array<String>, templateId: String, inputId: String)
            : Flowable<List<WorkflowContactRoomEntity>>

    /**
     * Synchronous and returns nothing, with the same parameters as the local store's
     * deleteWorkflowContactByIds.
     */
    fun deleteByIds(refId: String, inputId: String)
    fun loadByIds(socket: WorkflowSocket, userIds: Array<String>): Completable
}
