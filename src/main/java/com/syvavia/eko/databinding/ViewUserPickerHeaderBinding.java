/*
 * Binds the view_user_picker_header layout, whose RelativeLayout root contains a LinearLayout
 * header plus an image and a text view. bind resolves the three ids in order and throws a
 * NullPointerException with the first missing one's resource name. Otherwise it stores the root
 * and the three children in final fields.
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

public final class ViewUserPickerHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id rather than taken from the root, and the view carrying that id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewUserPickerHeader;

  @NonNull
  public final ImageView viewUserPickerHeaderImageView;

  @NonNull
  public final TextView viewUserPickerHeaderTextView;

  private ViewUserPickerHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewUserPickerHeader,
      @NonNull ImageView viewUserPickerHeaderImageView,
      @NonNull TextView viewUserPickerHeaderTextView) {
    this.rootView = rootView;
    this.viewUserPickerHeader = viewUserPickerHeader;
    this.viewUserPickerHeaderImageView = viewUserPickerHeaderImageView;
    this.viewUserPickerHeaderTextView = viewUserPickerHeaderTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserPickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater's own flag, so the
    // inflater always returns the layout's root view, which bind then casts.
    View root = inflater.inflate(R.layout.view_user_picker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserPickerHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_user_picker_header;
      // findViewById also checks rootView itself, and the root is a RelativeLayout, so this lookup
      // only passes when a LinearLayout descendant carries the id.
      LinearLayout viewUserPickerHeader = rootView.findViewById(id);
      if (viewUserPickerHeader == null) {
        break missingId;
      }

      id = R.id.view_user_picker_header_image_view;
      ImageView viewUserPickerHeaderImageView = rootView.findViewById(id);
      if (viewUserPickerHeaderImageView == null) {
        break missingId;
      }

      id = R.id.view_user_picker_header_text_view;
      TextView viewUserPickerHeaderTextView = rootView.findViewById(id);
      if (viewUserPickerHeaderTextView == null) {
        break missingId;
      }

      // The root's RelativeLayout cast happens last, after all three lookups succeed, so a wrong
      // root class surfaces only once every child id is present.
      return new ViewUserPickerHeaderBinding((RelativeLayout) rootView, viewUserPickerHeader,
          viewUserPickerHeaderImageView, viewUserPickerHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
