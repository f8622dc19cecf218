/*
 * Handles "taskv2.deleteAssignees" socket events. When the signed-in user is among the removed
 * assignees, it archives the local task record. consume checks that the message has results and
 * reads the task id and the id array. It then asks containsMySelf whether the user's id is
 * present, and only then calls archiveTask, which edits the stored task through TaskDBGetter.
 */
package com.syvavia.network.s.consumer.task

import com.syvavia.core.service.rxsocket.TempLiveEventData
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.realm.TaskDBGetter
import org.json.JSONArray
import timber.log.Timber

class DeleteAssigneeTaskConsumer : TaskActionConsumer() {

    override fun channels(): List<String> {
        return listOf( "taskv2.deleteAssignees")
    }

    override fun consume(message: TempLiveEventData) {
        if (message.hasResults()) {
            val jsonResult = message.jsonResult()
            val taskId = jsonResult.optString("_id")
            // getJSONArray throws a JSONException when "assigneeIds" is absent or is not an array,
            // so such a message ends consume with that exception rather than being skipped.
            val assigneeIdArray = jsonResult.getJSONArray("assigneeIds")
            if (containsMySelf(assigneeIdArray)) {
                archiveTask(taskId)
            }
        } else {
            Timber.e("UpdateTaskConsumer no results")
        }
    }

    private fun containsMySelf(assigneeIdArray: JSONArray): Boolean {
        val length = assigneeIdArray.length()
        if (length > 0) {
            var isContainMySelf = false
            var index = 0
            // The loop checks every entry even after a match and returns when the index passes the
            // end. For example, with ["a","me"] and my id "me", index 0 misses, index 1 sets the
            // flag, and index 2 reaches the length of 2 and returns true. An empty array skips the
            // loop and yields false.
            while (true) {
                if (assigneeIdArray.getString(index) == EkoSharedPreferencesSingleWrapper.myUserId())
                    isContainMySelf = true
                if (++index >= length) return isContainMySelf
            }
        }
        return false

    }

    /**
     * The task is kept in storage and flagged archived rather than removed.
     */
    private fun archiveTask(taskId: String) {
        TaskDBGetter.with()._idEqualTo(taskId)
            .edit()
            .setArchived(true)
            .execute()
    }
}
