/*
 * Updates a workflow schedule by passing the request and socket to the repository's
 * updateWorkflowSchedule and returning its Completable. The repository takes the socket first,
 * unlike execute.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.request.UpdateWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class UpdateWorkflowScheduleUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(request: UpdateWorkflowScheduleRequest, socket: WorkflowSocket): Completable {
        return domain.repository.updateWorkflowSchedule(socket, request)
    }
}
