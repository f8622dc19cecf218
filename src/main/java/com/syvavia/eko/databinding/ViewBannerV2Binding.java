/*
 * Wraps only the root ConstraintLayout of the view_banner_v2 layout and exposes no child views, so
 * the object gives typed access to the root and nothing more.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewBannerV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewBannerV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_banner_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerV2Binding bind(@NonNull View rootView) {
    // Casting null would pass without an error, so this explicit check makes a null root fail at
    // once with a message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, and any other view type throws ClassCastException.
    return new ViewBannerV2Binding((ConstraintLayout) rootView);
  }
}
