/*
 * Lists the two task list pages, each holding the string resource used as its title.
 */
package com.syvavia.task.model.v2;

import com.syvavia.eko.R;

public enum TaskPage {
    MY_TASK(R.string.task_thunder_my_task),
    ASSIGNED_TASK(R.string.task_thunder_all_task);

    private final int title;

    TaskPage(final int title) {
        this.title = title;
    }

    public int getTitle() {
        return title;
    }
}
