/*
 * Declares what a presenter may ask of the task add screen: show a title, open the detail step or
 * recipient chooser, fill contacts, close.
 */
package com.syvavia.task.view;

import com.syvavia.common.view.BaseView;
import com.syvavia.contacts.model.Contact;

import java.util.ArrayList;
import java.util.List;

public interface TaskAddView extends BaseView {

    void presentTitle(String title);
    void openAddDetail(String[] authorizedGroupId);
    void openRecipientChooser(boolean isOwner, ArrayList<String> assigneeSelectionList);
    void terminateView();
    void setupRecyclerView(List<Contact> dataList);
}
