/*
 * Wraps the root view inflated from R.layout.view_divider_v2 in a ViewBinding that holds no child
 * references. Both inflate overloads end in bind, and bind can also be called directly on a view
 * that is already inflated.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewDividerV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances are made only through bind.
   */
  private ViewDividerV2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_divider_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerV2Binding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDividerV2Binding(rootView);
  }
}
