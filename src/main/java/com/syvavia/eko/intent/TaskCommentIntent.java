/*
 * Opens TaskCommentActivity for one task. The task id is stored at construction and read back with
 * getTaskId, which returns null if the id is absent.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskCommentActivity;

public class TaskCommentIntent extends EkoIntent{

    private static final String TASK_ID_EXTRA = "task_id";

    public TaskCommentIntent(Context context, String taskId) {
        super(context, TaskCommentActivity.class);
        putExtra(TASK_ID_EXTRA, taskId);
    }

    public static String getTaskId(Intent intent) {
        return intent.getStringExtra(TASK_ID_EXTRA);
    }

}
