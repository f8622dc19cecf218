/*
 * Declares the callbacks for a subtask view: toggling its edit text, showing a progress dialog,
 * hiding, clearing typed text, and receiving an updated TaskDB or checklist items.
 */
package com.syvavia.task.view;

import com.syvavia.Models.CheckListItemDB;
import com.syvavia.Models.TaskDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

public interface TaskSubtaskViewView extends BaseView {
    void showEditText(boolean show);
    void showProgressDialog();
    void dismissProgressDialog();
    void hideView();
    void clearComposingText();
    void updateEditableView(TaskDB taskDB);
    void taskSubtaskUpdated(List<CheckListItemDB> taskSubtask);
}
