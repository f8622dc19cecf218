/*
 * The contact picker implements this. Contacts are bound once through setupContactRecyclerView,
 * refreshed with updateContactRecyclerView, and onEmptyContacts reports that there are none.
 */
package com.syvavia.chatv2.view;

import com.syvavia.chatv2.model.CreateContactListData;
import com.syvavia.common.view.BaseView;

public interface UserPickerView extends BaseView{
    void setupContactRecyclerView(CreateContactListData contactListData);
    void updateContactRecyclerView();
    void onEmptyContacts();
}
