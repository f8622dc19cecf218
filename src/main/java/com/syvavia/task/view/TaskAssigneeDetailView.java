/*
 * Lets a presenter hand a list of TaskAssigneeDB rows to the screen that lists them.
 */
package com.syvavia.task.view;

import com.syvavia.Models.TaskAssigneeDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

public interface TaskAssigneeDetailView extends BaseView {
    void updateRecyclerView(List<TaskAssigneeDB> dataList);
}
