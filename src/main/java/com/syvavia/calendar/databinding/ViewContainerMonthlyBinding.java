/*
 * Wraps the view_container_monthly layout, whose LinearLayout root is the only view kept. bind
 * just checks and casts that root and looks up no children.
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

public final class ViewContainerMonthlyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private ViewContainerMonthlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContainerMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_container_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerMonthlyBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps the stored root, and
    // getRoot, from ever being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewContainerMonthlyBinding((LinearLayout) rootView);
  }
}
