/*
 * Passes redId and inputId to the repository's deleteByIds; it returns Unit, so callers get no
 * completion or error signal.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import javax.inject.Inject

class DeleteWorkflowContactUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(redId: String, inputId: String) {
        domain.repository.deleteByIds(redId, inputId)
    }
}
