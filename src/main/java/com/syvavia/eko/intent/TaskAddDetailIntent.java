/*
 * Launch intent for TaskAddDetailActivity. The task title is required at construction, and the
 * second constructor also takes assignee ids as a String array. Group and thread ids are added
 * through chained setters. Static getters read each value back on the receiving side and return
 * null for anything not set.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.task.ui.activity.TaskAddDetailActivity;

public class TaskAddDetailIntent extends EkoIntent {
    /**
     * These keys are public and unprefixed, so any code that builds or reads this intent can use
     * them directly.
     */
    public static final String EXTRA_TASK_TITLE = "EXTRA_TASK_TITLE";
    public static final String EXTRA_ASSIGNEE_IDS = "EXTRA_ASSIGNEE_IDS";

    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";
    public static final String EXTRA_THREAD_ID = "EXTRA_THREAD_ID";

    public TaskAddDetailIntent(Context context, String taskTitle) {
        super(context, TaskAddDetailActivity.class);
        putExtra(EXTRA_TASK_TITLE, taskTitle);
    }

    public TaskAddDetailIntent(Context context, String taskTitle, String[] userIds) {
        super(context, TaskAddDetailActivity.class);
        putExtra(EXTRA_TASK_TITLE, taskTitle);
        // Assignee ids are stored as a String array extra, so they must be read with
        // getStringArrayExtra, as getAssigneeIds does, not as a list.
        putExtra(EXTRA_ASSIGNEE_IDS, userIds);
    }

    public static String getTaskTitle(Intent i) {
        return i.getStringExtra(EXTRA_TASK_TITLE);
    }

    public static String[] getAssigneeIds(Intent i) {
        return i.getStringArrayExtra(EXTRA_ASSIGNEE_IDS);
    }

    public TaskAddDetailIntent setGroupId(String groupId) {
        putExtra(EXTRA_GROUP_ID, groupId);
        return this;
    }

    public TaskAddDetailIntent setThreadId(String threadId) {
        putExtra(EXTRA_THREAD_ID, threadId);
        return this;
    }

    public static String getThreadId(Intent intent) {
        return intent.getStringExtra(EXTRA_THREAD_ID);
    }

    public static String getGroupId(Intent intent) {
        return intent.getStringExtra(EXTRA_GROUP_ID);
    }
}
