package com.syvavia.member.view;

import com.syvavia.common.view.BaseView;

/**
 * The add-member search screen that SearchContactPresenter drives: the group to add to and the
 * query whose colleagues it lists.
 */
public interface SearchContactView extends BaseView {

    void setGroupId(String groupId);

    void setQuery(String query);
}
