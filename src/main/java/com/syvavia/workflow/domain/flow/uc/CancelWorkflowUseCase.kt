/*
 * Cancels one workflow: it wraps the id in a cancel request and returns the repository's
 * Completable for that request over the given socket.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.request.ImmutableCancelWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class CancelWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {

    fun execute(workflowId: String, socket: WorkflowSocket): Completable {
        val request = ImmutableCancelWorkflowRequest.builder().workflowId(workflowId).build()
        // Repository errors reach the subscriber unchanged, because no retry is applied here,
        // unlike in GetWorkflowUseCase.
        return domain.repository.cancelWorkflow(request, socket)
    }
}
