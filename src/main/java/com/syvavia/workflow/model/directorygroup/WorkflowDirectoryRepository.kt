/*
 * Repository contract for directory groups that extends IdentifiableRepository and joins the
 * remote and local sides. The two user-restriction fetches return Completable, so no value comes
 * back to the caller, while getRestrictGroupForInput reads stored groups as a Flowable that can
 * emit more than once. getByIdsFromServer and the two validate methods return Single results and
 * take the same parameters as their remote counterparts.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.model.api.identifiable.IdentifiableRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface WorkflowDirectoryRepository : IdentifiableRepository<WorkflowDirectoryGroup> {
    fun getInputUserRestriction(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): Completable
    fun getStartingInputUserRestriction(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String
    ): Completable
    /**
     * Returns the Room entity type rather than WorkflowDirectoryGroup, unlike the other methods
     * here.
     */
    fun getRestrictGroupForInput(templateId: String, inputId: String): Flowable<List<WorkflowDirectoryRoomEntity>>
    fun getByIdsFromServer(socket: WorkflowSocket, groupIds: List<String>): Single<List<WorkflowDirectoryGroup>>
    fun getValidateUserRestrictionSelection(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>>
    fun getValidateStartingUserRestrictionSelection(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>>
}
