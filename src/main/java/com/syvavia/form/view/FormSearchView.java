/*
 * Declares the form search screen's contract. It manages the search tags and the result count,
 * from-date and to-date filters, type, stage, approver and sender filters, and the advanced search
 * panel. It also navigates to user selection, to a form, or to form creation for a stage.
 */
package com.syvavia.form.view;

import android.content.Intent;

import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormSearchResultModel;
import com.syvavia.form.model.FormUserModel;

import java.util.List;

public interface FormSearchView extends BaseView {
  void initView();
  void clearSearch();
  void showTagContainer(boolean isHaveTag);
  void updateTatalResultCount(int total);
  void addTag(String tag);
  void removeTag(String title);
  void removeAllTag();
  void setTextAdvanceSearch(String name);
  void setFromDateData(String date);
  void setToDateData(String date);
  void clearFromDateData();
  void clearToDateData();
  void updateSearchList(FormSearchResultModel model);
  /**
   * The caller supplies both the intent and its request code, so the returning result can be
   * matched to this request.
   */
  void goToSelectUsersPage(Intent intent, int requestCode);
  void goToFormPage(String formId);
  void goToCreateFormPage(String formStageId);
  void updateFilterData(long formType, long formStage, List<String> approvers, List<String> senders);
  void setEmptyStageTitle(String title, int icon);
  void showActionContainer(boolean isShow);
  void showAdvanceSearch(boolean isShow);
  void setApproverList(List<FormUserModel> approverList);
  void setSenderList(List<FormUserModel> senderList);
}
