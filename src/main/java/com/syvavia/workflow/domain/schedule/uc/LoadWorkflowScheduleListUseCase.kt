/*
 * Passes a caller-built list request to the repository's loadList, so the caller chooses skip and
 * limit. The Completable reports only success or failure and carries no items back.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.request.GetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket

import io.reactivex.Completable

import javax.inject.Inject

class LoadWorkflowScheduleListUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(request: GetListWorkflowScheduleRequest, socket: WorkflowSocket): Completable {
        return domain.repository.loadList(socket, request)
    }
}
