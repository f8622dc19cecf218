/*
 * Lets a presenter push the list of TaskMetaDB entries shown as a task's log.
 */
package com.syvavia.task.view;

import com.syvavia.common.view.BaseView;
import com.syvavia.task.model.v2.TaskMetaDB;

import java.util.List;

public interface TaskLogView extends BaseView {

    void updateMainView(List<TaskMetaDB> dataList);
}
