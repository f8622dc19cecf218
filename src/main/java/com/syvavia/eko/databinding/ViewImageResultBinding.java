/*
 * Wraps the view_image_result layout, whose root is itself a RoundedImageView. bind checks the
 * root for null, casts it, and stores it both as the root and as avatar, with no child lookups.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewImageResultBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * Holds the same object as rootView, so getRoot() and avatar are interchangeable.
   */
  @NonNull
  public final RoundedImageView avatar;

  private ViewImageResultBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_image_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageResultBinding bind(@NonNull View rootView) {
    // This check gives a null root the message "rootView" before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to RoundedImageView once here and once for the constructor. A root of any
    // other type throws a ClassCastException at this line.
    RoundedImageView avatar = (RoundedImageView) rootView;

    return new ViewImageResultBinding((RoundedImageView) rootView, avatar);
  }
}
