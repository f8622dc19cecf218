/*
 * Serves twelve task channels, from create to updateAll, by reloading the whole task through
 * Task.get using only the payload's "_id". The rest of the event payload is never applied locally.
 */
package com.syvavia.network.s.consumer.task

import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.task.model.v2.Task
import timber.log.Timber

class UpdateTaskConsumer : TaskActionConsumer() {

    override fun channels(): List<String> {
        return listOf( "taskv2.create", "taskv2.delete", "taskv2.addAttachments",
                        "taskv2.deleteAttachments", "taskv2.addChecklistItem", "taskv2.deleteChecklistItem",
                        "taskv2.updateChecklistItem", "taskv2.editLabels", "taskv2.update", "taskv2.addAssignees",
                         "taskv2.createComment", "taskv2.updateAll")
    }

    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            if (jsonResult.has("_id")) {
                val taskId = jsonResult.optString("_id")
                // The subscription has no callbacks, so fetch failures are not seen by this
                // consumer.
                Task.get(taskId).subscribe()
            }
        } else {
            // The log text names this class, as in the other task consumers.
            Timber.e("UpdateTaskConsumer no results")
        }
    }
}
