/*
 * Declares the callbacks a presenter uses on the task edit detail screen. It switches the screen
 * between edit and view modes and toolbar buttons. It presents title, priority, due date,
 * description, tags, attachments and checkbox state. It shows or hides spinner, assignee,
 * checklist and subtask parts and opens choosers and assignee pages. It reports upload, delete and
 * popup errors.
 */
package com.syvavia.task.view;

import com.syvavia.Models.TaskDB;
import com.syvavia.common.view.BaseView;
import com.syvavia.contacts.model.Contact;

import java.util.ArrayList;
import java.util.List;

public interface TaskEditDetailView extends BaseView {

    void setToolbarBackButton();
    void setToolbarClearButton();
    void openRecipientChooser(ArrayList<String> assigneeSelectionList);
    void openGroupUserChooser(String type, ArrayList<String> assigneeSelectionList);
    void setEditModeView();
    void setViewModeView();
    void presentTitle(String title);
    /**
     * Hands the screen a whole TaskDB, unlike the present* methods that each show one field.
     */
    void updateTaskDB(TaskDB it);
    void presentPriority(int priority);
    void presentDueDate(long mDate);
    void presentDescription(String text);
    void presentFileAttachment(String type, String fileId);
    void showSpinnerView(int position);
    void hideSpinnerView();
    void renderCheckBox(TaskDB task);
    /**
     * Same signature as TaskDetailTabView.updateCheckBoxStatus.
     */
    void updateCheckBoxStatus(boolean withAnimation, boolean isChecked);
    void setupRecyclerView(List<Contact> dataList);
    void showStatusAssignees();
    void hideStatusAssignees();
    void enableEditMode(boolean show);
    void showPriorityDataTextView();
    void hidePriorityDataTextView();
    void showChecklist();
    void showAssignee();
    void startFileProviderActivity();
    void showUploadFailedDialog(Throwable t);
    void terminateView();
    void presentTags(final String tags);
    void showTaskAddSubtaskView();
    void hideTaskAddSubtaskView();
    void openTagActivity(ArrayList<String> tags);
    void clearAllTags();
    void presentAttachments(TaskDB taskDB);
    void showErrorDoNotAllowDelete();
    void showPopupError();
    void showToastDeleteFailed();
    void openTaskAssigneesPage(String type, String taskId, List<Contact> checklist);
}
