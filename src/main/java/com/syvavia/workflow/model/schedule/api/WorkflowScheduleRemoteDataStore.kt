/*
 * Declares the socket-backed remote calls for workflow schedules: fetching one by setting id or a
 * list for a request, and creating, updating or deleting through request objects. Every call takes
 * the WorkflowSocket to send on. Reads stream back decoded entities, while writes report only
 * completion or error. deleteById takes the request before the socket, unlike the other calls.
 */
package com.syvavia.workflow.model.schedule.api

import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import io.reactivex.Completable
import io.reactivex.Flowable

interface WorkflowScheduleRemoteDataStore {
    fun getById(settingId: String, socket: WorkflowSocket): Flowable<WorkflowScheduleRoomEntity>
    fun getList(
        socket: WorkflowSocket,
        getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest
    ): Flowable<List<WorkflowScheduleRoomEntity>>

    fun create(
        socket: WorkflowSocket,
        createWorkflowScheduleRequest: CreateWorkflowScheduleRequest
    ): Completable

    fun update(
        socket: WorkflowSocket,
        updateWorkflowScheduleRequest: UpdateWorkflowScheduleRequest
    ): Completable

    fun deleteById(
        deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest,
        socket: WorkflowSocket
    ): Completable

}
