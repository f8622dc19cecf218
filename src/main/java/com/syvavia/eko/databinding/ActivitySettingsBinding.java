/*
 * Binds the activity_settings layout and exposes a FrameLayout container and the toolbar, which is
 * wrapped in its own ToolbarBlackTextBinding. bind looks up the container first and then the
 * toolbar, and throws a NullPointerException naming whichever is missing first.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the binding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBlackTextBinding toolbar;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ToolbarBlackTextBinding toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent. Attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.syvavia.pdf.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // Kept as a plain View because it only feeds ToolbarBlackTextBinding.bind, which runs after
      // the null check.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_toolbar = ToolbarBlackTextBinding.bind(toolbar);

      return new ActivitySettingsBinding((LinearLayout) rootView, container, binding_toolbar);
    }
    // id holds the ID of the lookup that broke out, which is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
