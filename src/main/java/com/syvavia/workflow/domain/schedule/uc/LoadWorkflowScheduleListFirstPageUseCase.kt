/*
 * Fetches the first page of workflow schedules through the repository's loadFirstpage and returns
 * it as a Single list.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.request.ImmutableGetListWorkflowScheduleRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity

import io.reactivex.Single

import javax.inject.Inject

class LoadWorkflowScheduleListFirstPageUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(socket: WorkflowSocket): Single<List<WorkflowScheduleRoomEntity>> {
        // The window is fixed at skip 0 and limit 15, which asks for entries 0 to 14. A following
        // page would use skip 15 through LoadWorkflowScheduleListUseCase.
        return domain.repository.loadFirstpage(socket, ImmutableGetListWorkflowScheduleRequest.builder()
                .skip(0)
                .limit(15)
                .build())
    }
}
