/*
 * Binds R.layout.view_file_component to typed fields for its LinearLayout root and the views
 * inside it: a bubble container, clear, file, retry and upload-error image views, name and status
 * text views, a file container, a progress bar container and an icon layout. Both inflate
 * overloads end in bind. bind looks the children up in field order and stops at the first one not
 * found, throwing a NullPointerException with that resource name. A binding is built only when
 * every lookup returns a view.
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

public final class ViewFileComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleMessage;

  /**
   * Like the other image fields, this is typed ImageView, so the view under its id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView fileComponentClearImageview;

  /**
   * Declared as RelativeLayout. The view under file_component_container must be a RelativeLayout
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout fileComponentContainer;

  @NonNull
  public final ImageView fileComponentFileImageview;

  @NonNull
  public final TextView fileComponentNameTextview;

  @NonNull
  public final ImageView fileComponentRetryImageview;

  @NonNull
  public final TextView fileComponentStatusTextview;

  @NonNull
  public final ImageView fileComponentUploadErrorImageview;

  @NonNull
  public final LinearLayout fileComponentUploadProgressbarContainer;

  /**
   * Its id comes from a different R class than the other fields, as noted in bind.
   */
  @NonNull
  public final RelativeLayout icon;

  /**
   * Private, so the only way to get an instance is bind, after all views are confirmed non-null.
   */
  private ViewFileComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleMessage, @NonNull ImageView fileComponentClearImageview,
      @NonNull RelativeLayout fileComponentContainer, @NonNull ImageView fileComponentFileImageview,
      @NonNull TextView fileComponentNameTextview, @NonNull ImageView fileComponentRetryImageview,
      @NonNull TextView fileComponentStatusTextview,
      @NonNull ImageView fileComponentUploadErrorImageview,
      @NonNull LinearLayout fileComponentUploadProgressbarContainer, @NonNull RelativeLayout icon) {
    this.rootView = rootView;
    this.bubbleMessage = bubbleMessage;
    this.fileComponentClearImageview = fileComponentClearImageview;
    this.fileComponentContainer = fileComponentContainer;
    this.fileComponentFileImageview = fileComponentFileImageview;
    this.fileComponentNameTextview = fileComponentNameTextview;
    this.fileComponentRetryImageview = fileComponentRetryImageview;
    this.fileComponentStatusTextview = fileComponentStatusTextview;
    this.fileComponentUploadErrorImageview = fileComponentUploadErrorImageview;
    this.fileComponentUploadProgressbarContainer = fileComponentUploadProgressbarContainer;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFileComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_file_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFileComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each findViewById result is cast to the declared local type. A view of a different class
    // under an id raises ClassCastException rather than this method's missing-id error.
    missingId: {
      // Lookups follow field order. The first missing id ends the search, and later views are
      // never checked.
      id = R.id.bubble_message;
      LinearLayout bubbleMessage = rootView.findViewById(id);
      if (bubbleMessage == null) {
        break missingId;
      }

      id = R.id.file_component_clear_imageview;
      ImageView fileComponentClearImageview = rootView.findViewById(id);
      if (fileComponentClearImageview == null) {
        break missingId;
      }

      id = R.id.file_component_container;
      RelativeLayout fileComponentContainer = rootView.findViewById(id);
      if (fileComponentContainer == null) {
        break missingId;
      }

      id = R.id.file_component_file_imageview;
      ImageView fileComponentFileImageview = rootView.findViewById(id);
      if (fileComponentFileImageview == null) {
        break missingId;
      }

      id = R.id.file_component_name_textview;
      TextView fileComponentNameTextview = rootView.findViewById(id);
      if (fileComponentNameTextview == null) {
        break missingId;
      }

      id = R.id.file_component_retry_imageview;
      ImageView fileComponentRetryImageview = rootView.findViewById(id);
      if (fileComponentRetryImageview == null) {
        break missingId;
      }

      id = R.id.file_component_status_textview;
      TextView fileComponentStatusTextview = rootView.findViewById(id);
      if (fileComponentStatusTextview == null) {
        break missingId;
      }

      id = R.id.file_component_upload_error_imageview;
      ImageView fileComponentUploadErrorImageview = rootView.findViewById(id);
      if (fileComponentUploadErrorImageview == null) {
        break missingId;
      }

      id = R.id.file_component_upload_progressbar_container;
      // Typed LinearLayout, so the progress bar container in the layout must be a LinearLayout or
      // a subclass.
      LinearLayout fileComponentUploadProgressbarContainer = rootView.findViewById(id);
      if (fileComponentUploadProgressbarContainer == null) {
        break missingId;
      }

      // This id comes from com.syvavia.R, not the module's own R, so the icon view must carry that
      // resource id in the layout.
      id = com.syvavia.R.id.icon;
      RelativeLayout icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root that is not a LinearLayout
      // therefore shows up as a ClassCastException only when all ids are present.
      return new ViewFileComponentBinding((LinearLayout) rootView, bubbleMessage,
          fileComponentClearImageview, fileComponentContainer, fileComponentFileImageview,
          fileComponentNameTextview, fileComponentRetryImageview, fileComponentStatusTextview,
          fileComponentUploadErrorImageview, fileComponentUploadProgressbarContainer, icon);
    }
    // For example, if both the retry and status views were absent, id here would be
    // file_component_retry_imageview, because the retry lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
