/*
 * Declares the file attachment screen's contract: showing and updating the file list, adding,
 * opening or confirming files, and reporting Wi-Fi state, comment text and whether a file id is
 * already downloaded.
 */
package com.syvavia.form.view;

import com.syvavia.common.view.BaseView;
import com.syvavia.form.model.FormFileModel;

import java.util.List;

public interface FormFileAttachmentView extends BaseView {
  void updateFile(List<FormFileModel> list);
  void clickAddFile();
  void showErrorDialog(String title, String message);
  void openFile(FormFileModel fileModel);
  void openConfirmationFile(FormFileModel fileModel);
  boolean isWifiConnected();
  String getCommentValue();
  void updateFilePosition(int position);
  boolean isFileDownloaded(String fileId);
  void showAllData(boolean isShow);
}
