/*
 * Handles "taskv2.markRead" events by adding the reader's id to the stored task's userReadByList
 * inside a Realm transaction. It follows the same steps as the comment read-by consumer: when the
 * task is missing locally, a Task.get fetch starts and this event's id is not stored.
 */
package com.syvavia.network.s.consumer.task

import com.syvavia.App.RealmLogger
import com.syvavia.Models.RealmString
import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.TaskDBGetter
import com.syvavia.task.model.v2.Task
import timber.log.Timber

class UpdateReadByConsumer : TaskActionConsumer() {

    override fun channels(): List<String> {
        return listOf("taskv2.markRead")
    }

    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            // A message without both "_id" and "readBy" is ignored silently.
            if (jsonResult.has("_id") && jsonResult.has("readBy")) {
                val taskId = jsonResult.optString("_id")
                val newReadById = jsonResult.optString("readBy")
                addReadById(taskId, newReadById)
            }
        } else {
            Timber.e("UpdateReadByConsumer no results")
        }
    }

    private fun addReadById(taskId: String, newReadById: String) {
        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            val taskDB = TaskDBGetter.with()._idEqualTo(taskId).get(it)
            if (taskDB == null) {
                // This is fire-and-forget: no success or error handler is attached.
                Task.get(taskId).subscribe()
            } else {
                val stringFormat = RealmString(newReadById)
                stringFormat.value = newReadById

                // The id is added only if no entry has the same value, so repeated markRead events
                // for one user keep a single entry.
                if (taskDB.userReadByList.none { s -> s.value == stringFormat.value }){
                    taskDB.userReadByList.add(RealmString(newReadById))
                }
            }
        }
    }

}
