/*
 * Looks up each of the file row's eleven views by id and stores it in the matching holder field.
 * The views cover the icon, name and status texts, remove, cancel and retry buttons, upload
 * progress views and the waiting spinner. unbind sets those fields back to null.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FormFileRecyclerViewAdapter$FileHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a null value means the bindings are
   * already cleared.
   */
  private FormFileRecyclerViewAdapter.FileHolder target;

  public FormFileRecyclerViewAdapter$FileHolder_ViewBinding(
      FormFileRecyclerViewAdapter.FileHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, naming the
    // field from the quoted text. All ids here come from one R class.
    target.ivImgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'ivImgFile'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'tvFileSize'", TextView.class);
    target.imgRemoveFile = Utils.findRequiredViewAsType(source, R.id.img_remove_file, "field 'imgRemoveFile'", ImageView.class);
    target.uploadProgress = Utils.findRequiredViewAsType(source, R.id.view_form_upload_progress, "field 'uploadProgress'", RelativeLayout.class);
    target.circularProgress = Utils.findRequiredViewAsType(source, R.id.view_form_upload_progress_circular_progress, "field 'circularProgress'", CircularProgressBar.class);
    target.cancelIcon = Utils.findRequiredViewAsType(source, R.id.view_form_upload_progress_cancel_icon, "field 'cancelIcon'", ImageView.class);
    target.fileContainer = Utils.findRequiredViewAsType(source, R.id.file_container, "field 'fileContainer'", RelativeLayout.class);
    target.ivStatusFail = Utils.findRequiredViewAsType(source, R.id.ic_status_fail, "field 'ivStatusFail'", ImageView.class);
    target.imgRetryFile = Utils.findRequiredViewAsType(source, R.id.img_retry_file, "field 'imgRetryFile'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_form_waiting_upload, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FormFileRecyclerViewAdapter.FileHolder target = this.target;
    // Unbinding twice throws, so each binding can be cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgFile = null;
    target.tvFileName = null;
    target.tvFileSize = null;
    target.imgRemoveFile = null;
    target.uploadProgress = null;
    target.circularProgress = null;
    target.cancelIcon = null;
    target.fileContainer = null;
    target.ivStatusFail = null;
    target.imgRetryFile = null;
    target.progressBar = null;
  }
}
