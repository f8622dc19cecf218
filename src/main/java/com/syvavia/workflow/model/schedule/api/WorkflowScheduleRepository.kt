/*
 * Declares the repository for workflow schedule entities, extending IdentifiableRepository with
 * local operations and socket-driven ones. The local operations are replace-all, keyword-filtered
 * paging, update and delete-all. The socket operations load, create, update and delete on the
 * remote side. The module's provider method receives one local and one remote store to build it.
 */
package com.syvavia.workflow.model.schedule.api

import androidx.paging.DataSource
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.GetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity
import io.reactivex.Completable
import io.reactivex.Single

interface WorkflowScheduleRepository : IdentifiableRepository<WorkflowScheduleRoomEntity>{

    /**
     * Takes a List, whereas the local store's deleteAndInsert takes an Array and returns row ids;
     * nothing is returned here.
     */
    fun deleteAndInsert(entities: List<WorkflowScheduleRoomEntity>)

    fun getListWithKeyword(keyword: String): DataSource.Factory<Int, WorkflowScheduleRoomEntity>

    fun update(entity: WorkflowScheduleRoomEntity)

    fun delete()

    fun loadById(settingId: String, socket: WorkflowSocket): Completable

    fun loadList(
        socket: WorkflowSocket,
        getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest
    ): Completable

    /**
     * Unlike loadList, which only signals completion, this hands the entities for the request back
     * to the caller as a Single.
     */
    fun loadFirstpage(
        socket: WorkflowSocket,
        getListWorkflowScheduleRequest: GetListWorkflowScheduleRequest
    ): Single<List<WorkflowScheduleRoomEntity>>

    fun loadWorkflowScheduleWithKeyword(
        keyword: String,
        socket: WorkflowSocket
    ): Completable

    fun createWorkflowSchedule(
        socket: WorkflowSocket,
        createWorkflowScheduleRequest: CreateWorkflowScheduleRequest
    ): Completable

    fun updateWorkflowSchedule(
        socket: WorkflowSocket,
        updateWorkflowScheduleRequest: UpdateWorkflowScheduleRequest
    ): Completable

    fun deleteById(
        deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest,
        socket: WorkflowSocket
    ): Completable

}
