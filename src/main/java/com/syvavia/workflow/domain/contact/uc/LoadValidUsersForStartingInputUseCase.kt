/*
 * Returns the repository's Completable that loads valid users for a template's starting input; no
 * scheduler is applied here, unlike LoadValidUsersForInputUseCase.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import io.reactivex.Completable
import javax.inject.Inject

class LoadValidUsersForStartingInputUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(socket: WorkflowSocket, templateId: String, inputId: String): Completable {
        return domain.repository.loadForStartingInput(socket, templateId, inputId)
    }
}
