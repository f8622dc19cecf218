package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.RPCAction
import com.syvavia.common.usecase.BaseLegacyUC
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

object TaskLogMarkReadLegacyUC : BaseLegacyUC {

    /**
     * The call that marks a task's log read, beside "v2/task.getTaskActivities" that fetches the
     * log.
     */
    private val MARK_ACTIVITIES_READ = RPCAction.fromAction("v2/task.markActivitiesRead")

    /**
     * Marks the activities (the log) of a task read for the current user; emits true once the
     * server has taken it.
     */
    fun execute(taskId: String): Single<Boolean> {
        return RxEkoStream.send(MARK_ACTIVITIES_READ, taskId)
                .subscribeOn(Schedulers.io())
                .map { true }
    }
}
