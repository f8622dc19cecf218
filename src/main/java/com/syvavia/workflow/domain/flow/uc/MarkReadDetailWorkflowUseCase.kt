/*
 * Passes a caller-built MarkDetailReadRequest and a socket to the repository to mark a workflow's
 * detail read, and returns its Completable without building, mapping or retrying anything.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.request.MarkDetailReadRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class MarkReadDetailWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {

    fun execute(request: MarkDetailReadRequest, socket: WorkflowSocket): Completable {
        return domain.repository.markDetailReadWorkflow(request, socket)
    }
}
