/*
 * Binds the view_form_file layout, a RelativeLayout root holding a file container, a detail area
 * with name and size TextViews, and an action area with remove and retry icons. Both inflate
 * methods hand the inflated root to bind, which finds each of the seven views by id in a fixed
 * order. The first id not found ends bind with a NullPointerException naming that resource, so a
 * built binding has all seven fields set. The root itself is not looked up but cast.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFormFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fileActionContainer;

  @NonNull
  public final RelativeLayout fileContainer;

  @NonNull
  public final LinearLayout fileDetailContainer;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imgRemoveFile;

  @NonNull
  public final ImageView imgRetryFile;

  private ViewFormFileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fileActionContainer, @NonNull RelativeLayout fileContainer,
      @NonNull LinearLayout fileDetailContainer, @NonNull TextView fileName,
      @NonNull TextView fileSize, @NonNull ImageView imgRemoveFile,
      @NonNull ImageView imgRetryFile) {
    this.rootView = rootView;
    this.fileActionContainer = fileActionContainer;
    this.fileContainer = fileContainer;
    this.fileDetailContainer = fileDetailContainer;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imgRemoveFile = imgRemoveFile;
    this.imgRetryFile = imgRetryFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps attachment in this method. parent must be non-null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.view_form_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormFileBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.file_action_container;
      LinearLayout fileActionContainer = rootView.findViewById(R.id.file_action_container);
      if (fileActionContainer == null) {
        break missingId;
      }

      id = R.id.file_container;
      RelativeLayout fileContainer = rootView.findViewById(R.id.file_container);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.file_detail_container;
      LinearLayout fileDetailContainer = rootView.findViewById(R.id.file_detail_container);
      if (fileDetailContainer == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(R.id.file_name);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = rootView.findViewById(R.id.file_size);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.img_remove_file;
      ImageView imgRemoveFile = rootView.findViewById(R.id.img_remove_file);
      if (imgRemoveFile == null) {
        break missingId;
      }

      id = R.id.img_retry_file;
      ImageView imgRetryFile = rootView.findViewById(R.id.img_retry_file);
      if (imgRetryFile == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Same-typed views such as fileName
      // and fileSize would be swapped silently if reordered.
      return new ViewFormFileBinding((RelativeLayout) rootView, fileActionContainer, fileContainer,
          fileDetailContainer, fileName, fileSize, imgRemoveFile, imgRetryFile);
    }
    // Example: if img_remove_file and img_retry_file are both absent, id last held
    // R.id.img_remove_file, so only that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
