/*
 * Inflates or wraps the activity_eps_container layout and exposes its FrameLayout container and
 * its toolbar, the latter wrapped in a ToolbarBlackTextBinding. bind looks both up by this
 * package's ids in a fixed order. It either returns the filled object or throws naming the missing
 * id.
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

public final class ActivityEpsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout epsContainer;

  /**
   * A binding, not a View; its own fields give access to the included toolbar's children.
   */
  @NonNull
  public final ToolbarBlackTextBinding epsToolbar;

  private ActivityEpsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout epsContainer, @NonNull ToolbarBlackTextBinding epsToolbar) {
    this.rootView = rootView;
    this.epsContainer = epsContainer;
    this.epsToolbar = epsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eps_container, parent, false);
    // The root is added here rather than by inflate, and bind then runs on it whether it is
    // attached or not.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpsContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.eps_container;
      FrameLayout epsContainer = rootView.findViewById(id);
      if (epsContainer == null) {
        break missingId;
      }

      id = R.id.eps_toolbar;
      View epsToolbar = rootView.findViewById(id);
      if (epsToolbar == null) {
        break missingId;
      }
      ToolbarBlackTextBinding binding_epsToolbar = ToolbarBlackTextBinding.bind(epsToolbar);

      return new ActivityEpsContainerBinding((LinearLayout) rootView, epsContainer,
          binding_epsToolbar);
    }
    // For example, if eps_container is found but eps_toolbar is not, id still holds eps_toolbar
    // here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
