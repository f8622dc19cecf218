/*
 * Presenter for the add-contact screen: init sets up the toolbar, and a search click hands the
 * current group id to the view. The id is read from the host activity's intent through
 * MemberIntent, which shares the GROUP_ID extra key with AddContactIntent.
 */
package com.syvavia.member.presenter;

import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.member.MemberIntent;
import com.syvavia.member.view.ContactView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class AddContactPresenter extends BasePresenter<ContactView, ActivityEvent> {

    public AddContactPresenter(ContactView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        getView().initToolbar();
    }

    public void onSearchClicked() {
        final String gid = getGroupId();
        getView().searchContact(gid);
    }

    private String getGroupId() {
        return MemberIntent.getGroupId(getView().getUber().getIntent());
    }
}
