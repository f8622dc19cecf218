/*
 * Loads the user restriction for a starting input. It passes a template id and an input id, rather
 * than workflow and stage ids, to the directory repository and returns its Completable.
 */
package com.syvavia.workflow.domain.directory.uc

import com.syvavia.workflow.domain.directory.di.WorkflowDirectoryDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadUserRestrictionForStartingInputUseCase @Inject constructor(private val domain: WorkflowDirectoryDomain) {

    fun execute(socket: WorkflowSocket, templateId:String, inputId: String): Completable {
        return domain.repository.getStartingInputUserRestriction(socket, templateId, inputId)
    }
}
