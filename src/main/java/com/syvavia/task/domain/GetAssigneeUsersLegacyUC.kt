/*
 * Refreshes a task's assignees. Local records are flagged deleted, then the server list is fetched
 * and written into Realm.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.realm.TaskAssigneeDBGetter
import com.syvavia.task.model.v2.TaskAssignee
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray

object GetAssigneeUsersLegacyUC : BaseLegacyUC {

    fun execute(taskId: String): Completable {
        // Mark the locally stored assignees as deleted before fetching the current ones
        TaskAssigneeDBGetter.with()
                .taskIdEqualTo(taskId)
                .edit()
                .setIsDeleted(true)
                .execute()

        // The edit above runs as soon as execute is called, before subscription. Local assignees
        // therefore stay flagged deleted even if this request is never subscribed to or fails.
        return RxEkoStream.send(TaskRequestAction.GET_ASSIGNEES, getOptions(taskId))
                .subscribeOn(Schedulers.io())
                .flatMapToRealmCompletable<JSONArray> { realm, result -> TaskAssignee.createOrUpdateTaskAssignees(realm, Gson(), taskId, result) }
    }

    private fun getOptions(taskId: String): Map<String, Any> {
        // The task id is sent under the key taskId.
        return mapOf("taskId" to taskId)
    }
}
