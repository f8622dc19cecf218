/*
 * Streams the contact lists the repository returns for a template input with restricted users,
 * passing each emitted list through unchanged.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import io.reactivex.Flowable
import javax.inject.Inject

class GetWorkflowContactRestrictListUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(templateId: String, inputId: String): Flowable<List<WorkflowContact>> {
        return domain.repository.getForRestrictUserInput(templateId, inputId).map { it }
    }
}
