/*
 * Binds the view_upload_progress_small layout: the RelativeLayout root is kept both as rootView
 * and as viewUploadProgress. bind looks up a cancel icon and a small CircularProgressBar by id,
 * returning a binding only when both are found. A missing child instead produces a
 * NullPointerException naming its id, and both inflate overloads go through bind.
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

public final class ViewUploadProgressSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewUploadProgress;

  @NonNull
  public final ImageView viewUploadProgressCancelIcon;

  /**
   * Looked up under its own id, view_upload_progress_circular_progress_small, so the layout must
   * use that id rather than the one without the suffix.
   */
  @NonNull
  public final CircularProgressBar viewUploadProgressCircularProgressSmall;

  private ViewUploadProgressSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewUploadProgress, @NonNull ImageView viewUploadProgressCancelIcon,
      @NonNull CircularProgressBar viewUploadProgressCircularProgressSmall) {
    this.rootView = rootView;
    this.viewUploadProgress = viewUploadProgress;
    this.viewUploadProgressCancelIcon = viewUploadProgressCancelIcon;
    this.viewUploadProgressCircularProgressSmall = viewUploadProgressCircularProgressSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadProgressSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadProgressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_upload_progress_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadProgressSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      RelativeLayout viewUploadProgress = (RelativeLayout) rootView;
      // The cancel icon's id is searched only within this rootView, so it resolves to the child of
      // this layout even when other inflated layouts on screen use the same id.
      id = R.id.view_upload_progress_cancel_icon;
      ImageView viewUploadProgressCancelIcon = rootView.findViewById(id);
      if (viewUploadProgressCancelIcon == null) {
        break missingId;
      }

      id = R.id.view_upload_progress_circular_progress_small;
      CircularProgressBar viewUploadProgressCircularProgressSmall = rootView.findViewById(id);
      if (viewUploadProgressCircularProgressSmall == null) {
        break missingId;
      }

      return new ViewUploadProgressSmallBinding((RelativeLayout) rootView, viewUploadProgress,
          viewUploadProgressCancelIcon, viewUploadProgressCircularProgressSmall);
    }
    // id holds whichever of the two lookups returned null; getResourceName turns it into the
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
