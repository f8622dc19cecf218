/*
 * Creates a task through the RPC stream and stores the returned task in Realm. The request action
 * depends on three things: the exclude list, the select-all flag and whether a group id is set.
 * The options carry the task-message flag.
 */
package com.syvavia.task.domain

import com.syvavia.Stream.RxEkoStream
import com.syvavia.Stream.requests.TaskRequestAction
import com.syvavia.common.usecase.BaseLegacyUC
import com.syvavia.task.model.v2.Task
import com.syvavia.task.model.v2.Task2Parameter
import com.syvavia.util.realm.EkoRealmTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object CreateTaskLegacyUC : BaseLegacyUC {

    fun execute(task2Parameter: Task2Parameter, selectAll: Boolean, shouldCreateTaskMessage: Boolean): Completable {
        // A null or empty exclude list becomes an empty array, so the request never sends null for
        // it.
        if (!hasExcludeIds(task2Parameter)) task2Parameter.excludeAssigneeIds = arrayOf()
        return RxEkoStream.send(getRPCAction(task2Parameter, selectAll), task2Parameter, getOptions(shouldCreateTaskMessage))
                .map { result -> result.result1.get() as JSONObject }
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { rsObj ->
                    EkoRealmTransaction.executeAsCompletable { realm -> Task.createOrUpdate(realm, rsObj) }
                }
    }

    private fun getRPCAction(task2Parameter: Task2Parameter, selectAll: Boolean): TaskRequestAction {
        // Example: with no exclusions and selectAll false, the result is CREATE. With selectAll
        // true and a groupId, the result is CREATE_AND_ASSIGN_ALL_GROUP_MEMBERS. With a null
        // groupId, the result is always CREATE.
        return if ((!hasExcludeIds(task2Parameter) && !selectAll) || task2Parameter.groupId == null) TaskRequestAction.CREATE else TaskRequestAction.CREATE_AND_ASSIGN_ALL_GROUP_MEMBERS
    }

    private fun hasExcludeIds(task2Parameter: Task2Parameter): Boolean {
        val excludeAssigneeIds = task2Parameter.excludeAssigneeIds
        // True only when the list is non-null and has at least one id.
        return !(excludeAssigneeIds == null || excludeAssigneeIds.isEmpty())
    }

    private fun getOptions(shouldCreateTaskMessage: Boolean): Map<String, Any> {
        return mapOf("shouldCreateTaskMessage" to shouldCreateTaskMessage)
    }
}
