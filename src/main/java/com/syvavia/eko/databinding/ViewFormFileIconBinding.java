/*
 * Binds the view_form_file_icon layout, a RelativeLayout root also exposed as
 * imgFileIconContainer. The root holds a file image inside its own container, a failure status
 * icon and a ProgressBar. bind finds the four non-root views by id in order and throws a
 * NullPointerException naming the first missing one.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormFileIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icStatusFail;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final RelativeLayout imgFileContainer;

  /**
   * The same object as the root from getRoot; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout imgFileIconContainer;

  /**
   * A ProgressBar rather than an image; it is the last view bind checks.
   */
  @NonNull
  public final ProgressBar viewFormWaitingUpload;

  private ViewFormFileIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icStatusFail, @NonNull ImageView imgFile,
      @NonNull RelativeLayout imgFileContainer, @NonNull RelativeLayout imgFileIconContainer,
      @NonNull ProgressBar viewFormWaitingUpload) {
    this.rootView = rootView;
    this.icStatusFail = icStatusFail;
    this.imgFile = imgFile;
    this.imgFileContainer = imgFileContainer;
    this.imgFileIconContainer = imgFileIconContainer;
    this.viewFormWaitingUpload = viewFormWaitingUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFileIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormFileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. The addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_form_file_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormFileIconBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.ic_status_fail;
      ImageView icStatusFail = rootView.findViewById(R.id.ic_status_fail);
      if (icStatusFail == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = rootView.findViewById(R.id.img_file);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_file_container;
      RelativeLayout imgFileContainer = rootView.findViewById(R.id.img_file_container);
      if (imgFileContainer == null) {
        break missingId;
      }

      // This cast runs after three lookups succeed but before the progress bar lookup. So a root
      // of another type fails here even if view_form_waiting_upload is missing.
      RelativeLayout imgFileIconContainer = (RelativeLayout) rootView;

      id = R.id.view_form_waiting_upload;
      ProgressBar viewFormWaitingUpload = rootView.findViewById(R.id.view_form_waiting_upload);
      if (viewFormWaitingUpload == null) {
        break missingId;
      }

      return new ViewFormFileIconBinding((RelativeLayout) rootView, icStatusFail, imgFile,
          imgFileContainer, imgFileIconContainer, viewFormWaitingUpload);
    }
    // Example: if img_file is absent, id holds R.id.img_file, so the message names it and the
    // later views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
