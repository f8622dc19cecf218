/*
 * Declares the callbacks for a task detail tab: refreshing from a TaskDB, showing status, tags and
 * messages, opening tags or assignee detail by task id, checking deletion, and finishing.
 */
package com.syvavia.task.view;

import com.syvavia.Models.TaskDB;
import com.syvavia.common.view.BaseView;

import java.util.ArrayList;

public interface TaskDetailTabView extends BaseView {

    void updateMainView(TaskDB taskDB);
    void updateTaskStatus(TaskDB taskDB, String resultLabel);
    void validateDeletedTask(TaskDB taskDB);
    void finishActivity();
    void presentTags(String tags, boolean isFile);
    void openTagActivity(ArrayList<String> tags);
    void presentAssgineeDetail(String taskId);
    void presentTaskStatus(String status);
    void toastMessage(String message);
    void updateCheckBoxStatus(boolean withAnimation, boolean isChecked);
}
