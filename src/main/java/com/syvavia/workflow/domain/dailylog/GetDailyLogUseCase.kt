/*
 * Starts a server load of one daily log and returns the repository's stream for the same id, so
 * the caller can watch the record by id while the load runs.
 */
package com.syvavia.workflow.domain.dailylog

import com.syvavia.workflow.extendsions.model.entity.dailylog.DailyLogDetailModel
import com.syvavia.workflow.extendsions.model.request.ImmutableGetDailyLogRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.model.dailylog.api.DailyLogRepository

import io.reactivex.Flowable

class GetDailyLogUseCase(private val repository: DailyLogRepository) {

    fun execute(request: ImmutableGetDailyLogRequest,
                socket: WorkflowSocket): Flowable<DailyLogDetailModel> {
        // subscribe() starts the load at once, when execute is called, and not when the returned
        // Flowable is subscribed.
        val load = repository.loadDailyLog(request, socket).subscribe()
        // doOnCancel disposes that load if the downstream subscriber cancels.
        return repository.getById(request._id()).doOnCancel { load.dispose() }
    }

}
