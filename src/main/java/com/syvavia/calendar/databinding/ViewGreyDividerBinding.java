/*
 * Holds the single ImageView that forms the root of the view_grey_divider layout. Inflation feeds
 * bind, which checks for null and casts, with no child lookups.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewGreyDividerBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  private ViewGreyDividerBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, addView is called on
    // parent, so it must not be null.
    View root = inflater.inflate(R.layout.view_grey_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGreyDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, and a null cast would not fail, so null is rejected
    // here explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    return new ViewGreyDividerBinding((ImageView) rootView);
  }
}
