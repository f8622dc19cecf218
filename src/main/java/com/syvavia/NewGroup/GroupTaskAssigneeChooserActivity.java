/*
 * Adapts the group assignee chooser to a task flow. onCreate reads the task title from the
 * launching intent, and putIntentData adds the excluded user ids and that title to the result
 * intent. On the first data refresh only, every user is selected when the launching intent asks
 * for select-all and lists no excluded users. isValid returns true, so confirming is never blocked
 * here.
 */
package com.syvavia.NewGroup;

import android.content.Intent;
import android.os.Bundle;

import com.syvavia.eko.intent.OpenTaskGroupAssigneeChooserIntent;

import java.util.ArrayList;

public class GroupTaskAssigneeChooserActivity extends GroupAssigneeChooserActivity {
    private String taskTitle;
    /**
     * Guards setInit so the launching intent's select-all request is applied on the first refresh
     * only; later refreshes keep whatever the user changed.
     */
    private boolean isFistTime = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        taskTitle = OpenTaskGroupAssigneeChooserIntent.getTaskTitle(this.getIntent());
    }

    @Override
    protected Intent putIntentData() {
        Intent result = super.putIntentData();
        result.putExtra("exclude_users", getUserIds(excludeUsers));
        result.putExtra("com.ekocustom.ascender.intent.extra..taskTitle", taskTitle);
        return result;
    }

    public void setInit() {
        if (isFistTime) {
            isFistTime = false;
            boolean isSelectAll = OpenTaskGroupAssigneeChooserIntent.getIsSelectAll(getIntent());
            ArrayList<String> excludeUserIds = OpenTaskGroupAssigneeChooserIntent.getExcludeUserIds(getIntent());
            // Select-all applies only when no users are excluded. For example, select-all with one
            // excluded id leaves the selection untouched.
            if (isSelectAll && excludeUserIds.isEmpty()) {
                this.selectAll();
            }
        }
    }

    @Override
    public void refreshData() {
        // setInit runs before the parent refresh, so any select-all is in place when the parent
        // refreshes its data.
        setInit();
        super.refreshData();
    }

    @Override
    protected int getConfirmText() {
        return com.syvavia.eko.R.string.task_next;
    }

    @Override
    protected int getToolbarTitle() {
        return com.syvavia.eko.R.string.task_add_assignee;
    }

    @Override
    protected boolean isValid() {
        return true;
    }


}
