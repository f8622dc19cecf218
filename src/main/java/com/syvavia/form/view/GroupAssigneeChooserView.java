/*
 * Declares the group assignee chooser screen's contract: a user list with search, select-all,
 * empty and progress states, a confirm button, and finishing with or without a result.
 */
package com.syvavia.form.view;

import android.content.Intent;

import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormUserModel;

import java.util.List;

public interface GroupAssigneeChooserView extends BaseView {
  void showTitle(String title);
  void showDescription(String description);
  void createFormUserList(List<FormUserModel> list);
  void updateFormUserList(List<FormUserModel> formUserModels);
  void finishActivity();
  void finishActivityWithResultOk(Intent data);
  void showEmptyMessage(boolean empty, int textResId);
  void showList(boolean show);
  void setupSearchListView(List<FormUserModel> list);
  void showSearchProgressDialog();
  void dismissSearchProgressDialog();
  void showSelectAll(boolean isShow);
  void setSelectAll(boolean selectAll);
  void showCreateButton(boolean show);
  void updateSearchList(List<FormUserModel> list);
  /**
   * The empty-search text is passed as a string, unlike showEmptyMessage, which takes a resource
   * id.
   */
  void setEmptySearchResult(boolean empty, String text);
  void showSearchBar(boolean show);
  void showSearchResult(boolean isShow);
  void showConditionDetail(String conditionDetail);
}
