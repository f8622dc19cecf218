/*
 * Holds the views of an attachment layout: a LinearLayout root and a LinearLayout child, found by
 * id, for file upload. inflate inflates and then binds; bind throws if the child is absent, so
 * both fields are always set.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormAttachmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout uploadFileView;

  private ViewFormAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout uploadFileView) {
    this.rootView = rootView;
    this.uploadFileView = uploadFileView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_form_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAttachmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findViewById also checks the root itself, so a root carrying this id would be returned as
      // uploadFileView too.
      id = R.id.upload_file_view;
      LinearLayout uploadFileView = rootView.findViewById(id);
      if (uploadFileView == null) {
        break missingId;
      }

      return new ViewFormAttachmentBinding((LinearLayout) rootView, uploadFileView);
    }
    // Reached only when upload_file_view is missing; the message gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
