/*
 * Launch intent for GroupTaskAssigneeChooserActivity, extending UserChooserIntent. The group id is
 * required at construction, while the task title is optional and set through a chained setter.
 * Static getters let the activity read both values back.
 */
package com.syvavia.eko.intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.NewGroup.GroupTaskAssigneeChooserActivity;

public class OpenTaskGroupAssigneeChooserIntent extends UserChooserIntent {

    /**
     * This key is public, so code outside this class can refer to the title extra; the group key
     * stays private.
     */
    public static final String TASK_TITLE = "com.ekocustom.ascender.intent.extra..taskTitle";

    private static final String GROUP_ID = "com.ekocustom.ascender.intent.extra..groupId";

    public OpenTaskGroupAssigneeChooserIntent(Context context, String gid) {
        super(context, GroupTaskAssigneeChooserActivity.class);
        putExtra(GROUP_ID, gid);
    }

    public OpenTaskGroupAssigneeChooserIntent setTaskTitle(String taskTitle) {
        putExtra(TASK_TITLE, taskTitle);
        return this;
    }

    public static String getGroupId(Intent i) {
        return i.getStringExtra(GROUP_ID);
    }

    public static String getTaskTitle(Intent i) {
        return i.getStringExtra(TASK_TITLE);
    }

}
