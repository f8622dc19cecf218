/*
 * Declares the callbacks a presenter uses on the task add detail screen: title, due date,
 * description, tags, priority and attachment display, pickers, and upload failures.
 */
package com.syvavia.task.view;

import com.syvavia.contacts.model.Contact;

import java.util.ArrayList;
import java.util.List;

public interface TaskAddDetailView extends TaskAddView {

    /**
     * presentTitle, openAddDetail, terminateView and setupRecyclerView repeat TaskAddView's
     * methods, so each is implemented once.
     */
    void presentTitle(String title);
    void presentDueDate(long mDate);
    void presentDescription(String text);
    void presentTags(String tag);
    void openAddDetail(String[] authorizedGroupId);
    void openTaskAssigneesPage(ArrayList<String> assigneeIds);
    void presentPriority();
    void presentFileAttachment(String type, String fileId);
    void startFileProviderActivity();
    void showUploadFailedDialog(Throwable t);
    void terminateView();
    void clearAllTags();
    void setupRecyclerView(List<Contact> dataList);
    void showStatusAssignees();
    void hideStatusAssignees();
}
