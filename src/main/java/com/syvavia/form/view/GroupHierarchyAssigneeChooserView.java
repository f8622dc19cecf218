/*
 * Declares what the hierarchy assignee chooser screen offers its presenter.
 */
package com.syvavia.form.view;

import android.content.Intent;

import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormUserModel;

import java.util.List;

public interface GroupHierarchyAssigneeChooserView extends BaseView {
  void showEmptyMessage(boolean show, int textResourceId);
  void showTitle(String title);
  void showDescription(String description);
  /**
   * The presenter passes its live list here once in init, then calls updateFormHierarchyUserList
   * after each loaded page and refreshListView after a selection toggle.
   */
  void createFormHierarchyUserList(List<FormUserModel> formUserModels);
  void updateFormHierarchyUserList(List<FormUserModel> formUserModels);
  void refreshListView();
  void finishActivity();
  void finishActivityWithResultOk(Intent intent);
  void showCreateButton(boolean show);
  void showConditionDetail(String conditionDetail);
  void showList(boolean show);
}
