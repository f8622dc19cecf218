/*
 * Streams one workflow by id from the repository and resubscribes when it fails.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowModel
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Flowable

import javax.inject.Inject

class GetWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {
    fun execute(id: String, socket: WorkflowSocket): Flowable<WorkflowModel> {
        // retry(3) resubscribes up to three times after an error, so the source is subscribed at
        // most four times before the error reaches the caller, and items emitted before a failure
        // may arrive again.
        return domain.repository.getById(id, socket).retry(3)
    }
}
