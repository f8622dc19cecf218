/*
 * Declares what the form-creation screen must offer its presenter. It hands back field data as a
 * Realm list, response tiers and select-all state as JSON arrays, and the subject. It shows date
 * and time pickers, due dates per tier, recipients per tier and dialogs. It attaches images and
 * files through request codes and moves to the preview page or finishes with a result code.
 */
package com.syvavia.form.view;

import android.content.Intent;
import android.os.Bundle;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormFieldTemplateModel;
import com.syvavia.form.model.FormOpenPreviewModel;
import com.syvavia.form.model.FormOpenRecipientModel;
import com.syvavia.form.model.FormResponseTier;

import io.realm.RealmList;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public interface FormCreateView extends BaseView {
  RealmList<FormFieldDB> createViewGetData();
  JSONArray getResponseTiers();
  void prepareView(FormFieldTemplateModel formFieldTemplateModel);
  void goToNextPage(FormOpenPreviewModel formOpenPreviewModel);
  void showTimeDialog(Calendar calendar, final int year, final int month, final int date);
  void showDateDialog();
  void showLoadingView(boolean isShow);
  void setDueDateResult(String dueDate);
  void setFormDueDate(long dueDate);
  void setRecipient(List<FormResponseTierDB> formResponseTierDB, List<FormResponseTier> formResponseTiers);
  void setResultUser(Bundle bundle);
  void showDialogDetail(String title);
  boolean checkTierCondition();
  void showConfirmDialogGoToNextPage(boolean forcedSend, String message);
  void showErrorDialog(String message);
  void showReceiverWarning(boolean show);
  void showClearDueDate(boolean show);
  JSONArray getSelectAll();
  boolean isSelectAll();
  int getIndexUserLastTier();
  long getDueDateTier(int tier);
  void createViewDisableProgressbar(int tier);
  /**
   * Receives the request code, result code and returned intent in the same shape an activity
   * result delivers them.
   */
  void createViewSetImageFile(int requestCode, int resultCode, Intent data);
  void createViewAddFile(int requestCode, Intent data);
  void setResultAndFinish(int code);
  void openFileSelectPage(int requestCode);
  void openRecipientChooser(FormOpenRecipientModel model);
  void setDueDateResultToLastTier(long timestamp);
  String getSubject();
}
