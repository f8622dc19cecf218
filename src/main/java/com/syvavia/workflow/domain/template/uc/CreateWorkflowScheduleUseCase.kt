/*
 * Creates a workflow schedule through the template repository rather than the schedule one. Unlike
 * the schedule package's class of the same name, execute takes the socket first, matching the
 * repository call.
 */
package com.syvavia.workflow.domain.template.uc

import com.syvavia.workflow.domain.template.di.TemplateDomain
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class CreateWorkflowScheduleUseCase @Inject constructor(private val domain: TemplateDomain) {

    fun execute(socket: WorkflowSocket, createWorkflowScheduleRequest: CreateWorkflowScheduleRequest): Completable {
        return domain.repository.createWorkflowSchedule(socket, createWorkflowScheduleRequest)
    }
}
