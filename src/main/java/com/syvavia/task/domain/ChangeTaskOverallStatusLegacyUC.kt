/*
 * Sends an overall-status update for one task over the RPC stream, then writes the returned task
 * JSON into Realm, completing once it is stored.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.Task
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object ChangeTaskOverallStatusLegacyUC : BaseLegacyUC {

    fun execute(taskId: String, taskStatus: String): Completable {
        // The request runs on the IO scheduler, and the reply is parsed as a JSONObject before it
        // is stored.
        return RxEkoStream.send(TaskRequestAction.UPDATE_OVERALL_STATUS, taskId, taskStatus)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONObject> { realm, result -> Task.createOrUpdate(realm, result) }
    }
}
