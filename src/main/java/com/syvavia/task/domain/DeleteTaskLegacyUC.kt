/*
 * Deletes a task on the server, then flags the local Realm copy as deleted and emits the stored
 * flag.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.TaskDBGetter
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object DeleteTaskLegacyUC : BaseLegacyUC {

    fun execute(taskId: String): Single<Boolean> {
        return RxEkoStream.send(TaskRequestAction.DELETE, taskId)
                .mapResults<JSONObject>()
                .flatMap {
                    // Runs only after the server replies. firstOrError takes the edit's first
                    // emission. If no local task matches, the emitted value defaults to true.
                    TaskDBGetter.with()._idEqualTo(taskId)
                            .edit().setDeleted(true)
                            .execute()
                            .toFlowable(BackpressureStrategy.BUFFER)
                            .firstOrError()
                }.map { it.firstOrNull()?.isDeleted ?: true }
                .subscribeOn(Schedulers.io())
    }
}
