/*
 * Asks the directory repository to fetch the user restriction of one input over the given socket.
 * The input is identified by workflow, stage and input ids, and the returned Completable only
 * signals completion or an error.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadUserRestrictionForInputUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {

    fun execute(socket: WorkflowSocket, workflowId:String, stageId: String, inputId: String): Completable {
        return domain.repository.getInputUserRestriction(socket, workflowId, stageId, inputId)
    }
}
