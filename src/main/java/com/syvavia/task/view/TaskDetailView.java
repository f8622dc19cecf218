/*
 * Declares the callbacks for the task detail screen: refresh from a TaskDB, toggle unread log and
 * comment markers, toasts, progress, closing.
 */
package com.syvavia.task.view;

import com.syvavia.Models.TaskDB;
import com.syvavia.common.view.BaseView;

public interface TaskDetailView extends BaseView {

    void updateMainView(TaskDB taskDB);
    void updateUnreadLog(boolean isVisibleUnReadLog);
    void updateUnreadComment(boolean isVisibleUnReadComment);
    void terminateView();
    void showToast(final String message);
    void showProgressbar(boolean show);
}
