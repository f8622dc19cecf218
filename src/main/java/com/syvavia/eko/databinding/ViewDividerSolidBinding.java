/*
 * Wraps the view_divider_solid layout, exposing only its root as a plain View with no child
 * lookups. inflate leads into bind, whose only check is for a null root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewDividerSolidBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewDividerSolidBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerSolidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerSolidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching. It needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_divider_solid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerSolidBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is stored uncast, so whatever view type the layout's root has is accepted without a
    // ClassCastException.
    return new ViewDividerSolidBinding(rootView);
  }
}
