/*
 * Builds R.layout.activity_my_profile and holds a FrameLayout container and an included toolbar,
 * which is wrapped in its own ToolbarBlackTextBinding rather than kept as a bare view. inflate
 * creates the tree and delegates to bind. bind resolves the container first and the include
 * second, and stops with an exception that names whichever id is missing first.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBlackTextBinding includeToolbar;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ToolbarBlackTextBinding includeToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, and addView below does any attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // This id comes from com.syvavia.pdf.R rather than this package's R; only the int value
      // matters for findViewById.
      id = com.syvavia.pdf.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is found as a plain View, because its concrete type matters only to the nested
      // binding built next.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The field stores this nested binding, not the View, so callers reach the toolbar's
      // children through includeToolbar.
      ToolbarBlackTextBinding binding_includeToolbar = ToolbarBlackTextBinding.bind(includeToolbar);

      return new ActivityMyProfileBinding((LinearLayout) rootView, container, binding_includeToolbar
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
