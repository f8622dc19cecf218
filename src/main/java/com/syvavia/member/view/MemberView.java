package com.syvavia.member.view;

import com.syvavia.Models.GroupUserDB;
import com.syvavia.common.view.BaseView;

import java.util.List;

/**
 * The members screen that MemberPresenter drives: its list of a group's members, filtered by the
 * query, and the way to add more.
 */
public interface MemberView extends BaseView {

    void colorizeViews();

    void createList();

    void updateList(List<GroupUserDB> members);

    void addMember(String groupId);
}
