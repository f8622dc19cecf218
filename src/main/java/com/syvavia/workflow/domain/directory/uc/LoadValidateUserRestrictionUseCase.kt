/*
 * Validates a user selection for an input inside a running workflow stage by passing the workflow,
 * stage and input ids, along with the selection, to the directory repository.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel

import io.reactivex.Single

import javax.inject.Inject

class LoadValidateUserRestrictionUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {

    fun execute(
        socket: WorkflowSocket,
        workflowId: String,
        stageId:String,
        inputId: String,
        selectAll:Boolean,
        entities: List<WorkflowDirectoryDataModel>
    )
            : Single<List<WorkflowDirectoryDataModel>> {
        // The arguments are passed in the order they are declared. The Single's list and any error
        // come straight from the repository, and nothing is filtered here.
        return domain.repository.getValidateUserRestrictionSelection(socket, workflowId, stageId, inputId, selectAll, entities)
    }
}
