/*
 * Returns the repository's paging DataSource.Factory of schedule entities for the given socket. It
 * starts no load itself, so fetching is a separate call, such as LoadWorkflowScheduleListUseCase.
 */
package com.syvavia.workflow.domain.schedule.uc

import androidx.paging.DataSource

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity

import javax.inject.Inject

class GetWorkflowScheduleListUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    fun execute(socket: WorkflowSocket): DataSource.Factory<Int, WorkflowScheduleRoomEntity> {
        return domain.repository.getDataSourceFactory(socket)
    }
}
