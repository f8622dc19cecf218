/*
 * Builds an intent that opens the task log screen for one task id, which the companion reads back.
 */
package com.syvavia.eko.intent

import android.content.Context
import android.content.Intent

import com.syvavia.task.ui.activity.TaskLogActivity

class TaskLogIntent(context: Context, id: String) :
    EkoIntent(context, TaskLogActivity::class.java) {

    companion object {
        const val EXTRA_TASK_ID = "taskId"

        /**
         * Returns an empty string when the extra is missing.
         */
        fun getTaskId(intent: Intent): String =
            intent.getStringExtra(EXTRA_TASK_ID).orEmpty()
    }

    init {
        putExtra(EXTRA_TASK_ID, id)
    }
}
