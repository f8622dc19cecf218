/*
 * Server calls for directory restrictions, each sent over a WorkflowSocket and returning one
 * RxJava Single. The methods come in mirrored pairs: the workflow versions find an input by
 * workflow, stage and input id, while the Starting versions use template and input id instead. The
 * validate calls send the selected entities with a selectAll flag and get back a list of the same
 * model type, and getForInputGroupRestriction fetches groups by their ids.
 */
package com.syvavia.workflow.model.directorygroup

import com.syvavia.workflow.extendsions.model.entity.directory.WorkflowDirectoryGroup
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryUserModel
import io.reactivex.Single

interface WorkflowDirectoryRemoteDataStore<T : WorkflowDirectoryGroup> {
    fun getForInputUserRestriction(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String
    ): Single<WorkflowDirectoryUserModel>

    fun getForStartingInputUserRestriction(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String
    ): Single<WorkflowDirectoryUserModel>

    fun getForInputGroupRestriction(
        socket: WorkflowSocket,
        groupIds: List<String>
    ): Single<List<WorkflowDirectoryGroup>>

    fun getForValidateUserRestrictionSelection(
        socket: WorkflowSocket,
        workflowId: String,
        stageId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>>

    fun getForValidateStartingUserRestrictionSelection(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    ): Single<List<WorkflowDirectoryDataModel>>
}
