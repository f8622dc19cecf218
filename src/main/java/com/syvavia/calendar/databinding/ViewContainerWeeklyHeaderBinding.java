/*
 * Keeps the LinearLayout root of the view_container_weekly_header layout as its single reference.
 * Inflating leads into bind, which checks the root for null and casts it, with no child views to
 * find.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewContainerWeeklyHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private ViewContainerWeeklyHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerWeeklyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, since attachToRoot is false. The addView below does that,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_container_weekly_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerWeeklyHeaderBinding bind(@NonNull View rootView) {
    // Annotations do not block null at run time, and casting null would not throw, so this check
    // keeps getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewContainerWeeklyHeaderBinding((LinearLayout) rootView);
  }
}
