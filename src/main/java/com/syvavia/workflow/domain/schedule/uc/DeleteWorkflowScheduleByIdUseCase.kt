/*
 * Deletes one workflow schedule by passing the delete request and socket to the repository's
 * deleteById. The Completable comes back unchanged, so the caller sees its completion and errors.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.request.DeleteWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class DeleteWorkflowScheduleByIdUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(deleteWorkflowScheduleRequest: DeleteWorkflowScheduleRequest, socket: WorkflowSocket): Completable {
        return domain.repository.deleteById(deleteWorkflowScheduleRequest, socket)
    }
}
