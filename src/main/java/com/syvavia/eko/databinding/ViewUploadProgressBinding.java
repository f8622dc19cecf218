/*
 * Binds the view_upload_progress layout, a RelativeLayout root holding a cancel icon, a
 * CircularProgressBar and a percent text. bind takes the root itself as the viewUploadProgress
 * field and then resolves the three children by id in that order. It stops at the first one that
 * is missing and throws a NullPointerException with its resource name. The inflate overloads only
 * build the layout and, on request, add it to a parent before calling bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ViewUploadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final RelativeLayout viewUploadProgress;

  @NonNull
  public final ImageView viewUploadProgressCancelIcon;

  @NonNull
  public final CircularProgressBar viewUploadProgressCircularProgress;

  @NonNull
  public final TextView viewUploadProgressPercent;

  private ViewUploadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewUploadProgress, @NonNull ImageView viewUploadProgressCancelIcon,
      @NonNull CircularProgressBar viewUploadProgressCircularProgress,
      @NonNull TextView viewUploadProgressPercent) {
    this.rootView = rootView;
    this.viewUploadProgress = viewUploadProgress;
    this.viewUploadProgressCancelIcon = viewUploadProgressCancelIcon;
    this.viewUploadProgressCircularProgress = viewUploadProgressCircularProgress;
    this.viewUploadProgressPercent = viewUploadProgressPercent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is assigned and outside any null check, so a root of another
      // class fails here with ClassCastException rather than the missing-view exception.
      RelativeLayout viewUploadProgress = (RelativeLayout) rootView;
      id = R.id.view_upload_progress_cancel_icon;
      ImageView viewUploadProgressCancelIcon = rootView.findViewById(id);
      if (viewUploadProgressCancelIcon == null) {
        break missingId;
      }

      id = R.id.view_upload_progress_circular_progress;
      CircularProgressBar viewUploadProgressCircularProgress = rootView.findViewById(id);
      if (viewUploadProgressCircularProgress == null) {
        break missingId;
      }

      id = R.id.view_upload_progress_percent;
      TextView viewUploadProgressPercent = rootView.findViewById(id);
      if (viewUploadProgressPercent == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as viewUploadProgress.
      return new ViewUploadProgressBinding((RelativeLayout) rootView, viewUploadProgress,
          viewUploadProgressCancelIcon, viewUploadProgressCircularProgress,
          viewUploadProgressPercent);
    }
    // Example: a layout holding the cancel icon and the progress bar but no percent text ends here
    // with id equal to R.id.view_upload_progress_percent, the third lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
