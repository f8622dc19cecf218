/*
 * Hands a submit request and its socket to the daily-log repository; completion and errors come
 * directly from the Completable that the repository returns.
 */
package com.syvavia.workflow.domain.dailylog

import com.syvavia.workflow.extendsions.model.request.SubmitDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.dailylog.api.DailyLogRepository

import io.reactivex.Completable

class SubmitDailyLogUseCase(private val repository: DailyLogRepository) {

    fun execute(request: SubmitDailyLogRequest, socket: WorkflowSocket): Completable {
        return repository.submitDailyLog(request, socket)
    }

}
