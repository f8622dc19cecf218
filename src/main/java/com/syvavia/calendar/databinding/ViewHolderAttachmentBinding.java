/*
 * Binds the view_holder_attachment layout, a RelativeLayout root with two TextViews and an
 * ImageView, and exposes the three children as public final fields. The inflate overloads produce
 * the root and pass it to bind. bind resolves the children in a fixed order (file name, file size,
 * remove button) and builds the instance only if all three are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderAttachmentBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewHolderAttachmentFileName;

  @NonNull
  public final TextView viewHolderAttachmentFileSize;

  @NonNull
  public final ImageView viewHolderAttachmentRemoveButton;

  private ViewHolderAttachmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewHolderAttachmentFileName,
      @NonNull TextView viewHolderAttachmentFileSize,
      @NonNull ImageView viewHolderAttachmentRemoveButton) {
    this.rootView = rootView;
    this.viewHolderAttachmentFileName = viewHolderAttachmentFileName;
    this.viewHolderAttachmentFileSize = viewHolderAttachmentFileSize;
    this.viewHolderAttachmentRemoveButton = viewHolderAttachmentRemoveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only provides layout params, and the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAttachmentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // If the file name and size views resolve but the remove button does not, id is
    // R.id.view_holder_attachment_remove_button at the break. getResourceName then turns it into
    // the name appended to the message. Only the first missing ID in this order is ever reported.
    missingId: {
      id = R.id.view_holder_attachment_file_name;
      TextView viewHolderAttachmentFileName = rootView.findViewById(id);
      if (viewHolderAttachmentFileName == null) {
        break missingId;
      }

      id = R.id.view_holder_attachment_file_size;
      TextView viewHolderAttachmentFileSize = rootView.findViewById(id);
      if (viewHolderAttachmentFileSize == null) {
        break missingId;
      }

      id = R.id.view_holder_attachment_remove_button;
      ImageView viewHolderAttachmentRemoveButton = rootView.findViewById(id);
      if (viewHolderAttachmentRemoveButton == null) {
        break missingId;
      }

      // All three children are non-null here. The cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new ViewHolderAttachmentBinding((RelativeLayout) rootView,
          viewHolderAttachmentFileName, viewHolderAttachmentFileSize,
          viewHolderAttachmentRemoveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
