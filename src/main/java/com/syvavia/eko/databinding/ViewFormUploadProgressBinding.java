/*
 * Binds an upload progress layout: a RelativeLayout root that holds a cancel icon and a
 * CircularProgressBar from com.mikhaellopez.circularprogressbar. inflate builds the tree from
 * R.layout.view_form_upload_progress and passes it to bind. The root is exposed twice, through
 * getRoot and through viewFormUploadProgress, and both refer to the same object. Only the two
 * children are looked up by id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewFormUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so a change made through either field affects the same view.
   */
  @NonNull
  public final RelativeLayout viewFormUploadProgress;

  @NonNull
  public final ImageView viewFormUploadProgressCancelIcon;

  @NonNull
  public final CircularProgressBar viewFormUploadProgressCircularProgress;

  private ViewFormUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewFormUploadProgress,
      @NonNull ImageView viewFormUploadProgressCancelIcon,
      @NonNull CircularProgressBar viewFormUploadProgressCircularProgress) {
    this.rootView = rootView;
    this.viewFormUploadProgress = viewFormUploadProgress;
    this.viewFormUploadProgressCancelIcon = viewFormUploadProgressCancelIcon;
    this.viewFormUploadProgressCircularProgress = viewFormUploadProgressCircularProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_form_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormUploadProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // No lookup is made for this field because it is the root itself. The cast throws
      // ClassCastException before any id is checked if the top element is not a RelativeLayout.
      RelativeLayout viewFormUploadProgress = (RelativeLayout) rootView;

      id = R.id.view_form_upload_progress_cancel_icon;
      ImageView viewFormUploadProgressCancelIcon = rootView.findViewById(id);
      if (viewFormUploadProgressCancelIcon == null) {
        break missingId;
      }

      id = R.id.view_form_upload_progress_circular_progress;
      // If the cancel icon is missing, this line is never reached and the message names
      // view_form_upload_progress_cancel_icon.
      CircularProgressBar viewFormUploadProgressCircularProgress = rootView.findViewById(id);
      if (viewFormUploadProgressCircularProgress == null) {
        break missingId;
      }

      return new ViewFormUploadProgressBinding((RelativeLayout) rootView, viewFormUploadProgress,
          viewFormUploadProgressCancelIcon, viewFormUploadProgressCircularProgress);
    }
    // id holds the last id tried, so the message names the one view that stopped the binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
