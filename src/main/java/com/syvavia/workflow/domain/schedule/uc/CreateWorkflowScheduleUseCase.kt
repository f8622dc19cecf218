/*
 * Creates a workflow schedule by passing the request and socket straight to the schedule
 * repository and returning its Completable. The repository takes the socket first, unlike execute.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.request.CreateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class CreateWorkflowScheduleUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(request: CreateWorkflowScheduleRequest, socket: WorkflowSocket): Completable {
        return domain.repository.createWorkflowSchedule(socket, request)
    }
}
