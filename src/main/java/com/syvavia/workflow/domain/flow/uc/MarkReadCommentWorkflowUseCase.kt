/*
 * Passes a caller-built MarkCommentsReadRequest and a socket to the repository to mark workflow
 * comments read, and returns its Completable without building, mapping or retrying anything.
 */
package com.syvavia.workflow.domain.flow.uc

import com.syvavia.workflow.domain.flow.di.WorkflowDomain
import com.syvavia.workflow.extendsions.model.request.MarkCommentsReadRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class MarkReadCommentWorkflowUseCase @Inject constructor(private val domain: WorkflowDomain) {

    fun execute(request: MarkCommentsReadRequest, socket: WorkflowSocket): Completable {
        return domain.repository.markCommentReadWorkflow(request, socket)
    }
}
