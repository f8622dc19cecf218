/*
 * Streams the users of a directory group from the repository as lists of WorkflowContact, passing
 * each emitted list through unchanged.
 */
package com.syvavia.workflow.domain.contact.uc

import com.syvavia.workflow.domain.contact.di.WorkflowContactDomain
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact
import io.reactivex.Flowable
import javax.inject.Inject

class GetWorkflowUserFromDirectoryUseCase @Inject constructor(private val domain: WorkflowContactDomain) {
    fun execute(groupId: String): Flowable<List<WorkflowContact>> {
        return domain.repository.getUsersFromDirectory(groupId).map { it }
    }
}
