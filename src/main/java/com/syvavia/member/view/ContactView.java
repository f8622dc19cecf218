package com.syvavia.member.view;

import com.syvavia.common.view.BaseView;

/**
 * The add-member screen that AddContactPresenter drives: the colleagues to add to a group, and a
 * search among them.
 */
public interface ContactView extends BaseView {

    void initToolbar();

    void searchContact(String groupId);
}
