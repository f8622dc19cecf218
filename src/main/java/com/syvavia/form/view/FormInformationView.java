/*
 * Declares the form detail screen's contract: rendering and updating a form record, showing
 * progress and errors, and opening or sharing a PDF by Uri.
 */
package com.syvavia.form.view;

import android.net.Uri;

import com.syvavia.Models.FormDBv2;
import com.syvavia.common.view.BaseView;

public interface FormInformationView extends BaseView {
  void prepareView(FormDBv2 formDBv2);
  void closeActivity();
  void removeActionView();
  void showProgressbar(boolean isShow);
  void showToast(String message);
  void updateForm(FormDBv2 form);
  void openPDFFile(Uri uri);
  void sharePDFFile(Uri uri);
  void showErrorDialog();
}
