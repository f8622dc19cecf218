/*
 * Sends the item's new done state with the task and checklist ids over RxEkoStream, subscribed on
 * the io scheduler. The JSONObject reply goes to Task.createOrUpdate inside
 * flatMapToRealmCompletable.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.Task
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object UpdateCheckListItemStatusLegacyUC : BaseLegacyUC {

    /**
     * Ticks or unticks one checklist item and stores the task the server returns.
     */
    fun execute(taskId: String, checklistId: String, isDone: Boolean): Completable {
        return RxEkoStream.send(TaskRequestAction.UPDATE_CHECKLIST_ITEM_STATUS, taskId, checklistId, isDone)
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONObject> { realm, result -> Task.createOrUpdate(realm, result) }
    }
}
