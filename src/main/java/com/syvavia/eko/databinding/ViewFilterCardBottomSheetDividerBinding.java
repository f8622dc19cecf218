/*
 * Wraps the RelativeLayout root of R.layout.view_filter_card_bottom_sheet_divider in a ViewBinding
 * with no child fields. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewFilterCardBottomSheetDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ViewFilterCardBottomSheetDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCardBottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is a separate step that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetDividerBinding bind(@NonNull View rootView) {
    // This is the only check, because no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout. A root of another type throws ClassCastException here.
    return new ViewFilterCardBottomSheetDividerBinding((RelativeLayout) rootView);
  }
}
