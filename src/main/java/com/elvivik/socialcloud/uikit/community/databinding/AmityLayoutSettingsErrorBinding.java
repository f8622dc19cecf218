/*
 * Holds typed references to the settings error layout's icon, message text and root
 * ConstraintLayout. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, and then hand the root to bind. bind looks up each required child by ID and throws,
 * naming the first view it cannot find.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityLayoutSettingsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  /**
   * Not a separate child view: bind fills it with the root itself cast to ConstraintLayout, so
   * parent and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvError;

  private AmityLayoutSettingsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull ConstraintLayout parent, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.parent = parent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // inflater's caller, because inflating with attach set returns the parent rather than the
    // layout root that bind needs. A null parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.amity_layout_settings_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityLayoutSettingsErrorBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so breaking out of the block leaves the
    // exception with the right name; the root is cast unchecked, so a root that is not a
    // ConstraintLayout throws ClassCastException.
    int id;
    missingId: {
      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new AmityLayoutSettingsErrorBinding((ConstraintLayout) rootView, ivError, parent,
          tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
