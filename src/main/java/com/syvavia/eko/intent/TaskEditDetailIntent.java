/*
 * Opens TaskEditDetailActivity for one task. The task id is stored at construction under the
 * public EXTRA_TASK_ID key, which getTaskId reads back.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskEditDetailActivity;

public class TaskEditDetailIntent extends EkoIntent{

    public static final String EXTRA_TASK_ID = "EXTRA_TASK_ID";

    public TaskEditDetailIntent(Context context, String taskId) {
        super(context, TaskEditDetailActivity.class);
        putExtra(EXTRA_TASK_ID, taskId);
    }

    public static String getTaskId(Intent i) {
        return i.getStringExtra(EXTRA_TASK_ID);
    }

}
