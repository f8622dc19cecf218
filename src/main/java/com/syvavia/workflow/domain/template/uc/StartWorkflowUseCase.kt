/*
 * Starts a workflow through the template repository, then stores the result with the custom home
 * view repository, joining two domains.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.homeview.di.CustomHomeViewDomain
import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.request.StartWorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class StartWorkflowUseCase @Inject constructor(private val templateDomain: TemplateDomain, private val customHomeViewDomain: CustomHomeViewDomain) {

    fun execute(socket: WorkflowSocket, startWorkflowRequest: StartWorkflowRequest, creatorId: String): Completable {
        // The insert runs inside map once startWorkflow emits, and ignoreElement drops its return
        // value so callers see only completion. If startWorkflow fails, the insert is skipped and
        // the error passes through.
        return templateDomain.repository.startWorkflow(socket, startWorkflowRequest, creatorId)
                .map { customHomeViewDomain.repository.insert(it) }
                .ignoreElement()
    }
}
