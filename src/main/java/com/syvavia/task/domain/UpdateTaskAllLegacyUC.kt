/*
 * Sends the whole TaskV3Parameter as one UPDATE_ALL request over RxEkoStream, subscribed on the io
 * scheduler. The JSONObject reply goes to Task.createOrUpdate within flatMapToRealmCompletable, so
 * the stored task follows the server's copy.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.Task
import com.syvavia.task.model.v3.TaskV3Parameter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateTaskAllLegacyUC : BaseLegacyUC {

    /**
     * Sends the whole edited task and stores the task the server returns.
     */
    fun execute(taskV3Parameter: TaskV3Parameter): Completable {
        return RxEkoStream.send(TaskRequestAction.UPDATE_ALL, taskV3Parameter)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONObject> { realm, result -> Task.createOrUpdate(realm, result) }
    }
}
