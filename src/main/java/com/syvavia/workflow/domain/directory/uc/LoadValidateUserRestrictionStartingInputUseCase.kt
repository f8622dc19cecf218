/*
 * Sends a user selection for a starting input to the directory repository for validation, keyed by
 * template and input ids, and returns the list the repository emits.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel

import io.reactivex.Single

import javax.inject.Inject

class LoadValidateUserRestrictionStartingInputUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {

    fun execute(
        socket: WorkflowSocket,
        templateId: String,
        inputId: String,
        selectAll: Boolean,
        entities: List<WorkflowDirectoryDataModel>
    )
            : Single<List<WorkflowDirectoryDataModel>> {
        // selectAll and entities are passed on together and unchanged; the repository decides how
        // the flag and the list combine.
        return domain.repository.getValidateStartingUserRestrictionSelection(
            socket,
            templateId, inputId, selectAll, entities
        )
    }
}
