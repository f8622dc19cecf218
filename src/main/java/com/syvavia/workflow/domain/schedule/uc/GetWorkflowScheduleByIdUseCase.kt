/*
 * Gives the caller a stream of one workflow schedule from the repository's getById. It also starts
 * the repository's loadById for the same id and socket.
 */
package com.syvavia.workflow.domain.schedule.uc

import com.syvavia.workflow.domain.schedule.di.WorkflowScheduleDomain
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleRoomEntity

import io.reactivex.Flowable

import javax.inject.Inject

class GetWorkflowScheduleByIdUseCase @Inject constructor(private val domain: WorkflowScheduleDomain) {

    /**
     * Each call starts a new load. That load's success value is dropped and its errors go only to
     * BaseErrorConsumer, so the returned Flowable is the caller's only signal.
     */
    fun execute(settingId: String, socket: WorkflowSocket): Flowable<WorkflowScheduleRoomEntity> {
        // Refresh in the background; callers observe the local stream
        domain.repository.loadById(settingId, socket).subscribe({ }, BaseErrorConsumer())
        return domain.repository.getById(settingId, socket)
    }
}
