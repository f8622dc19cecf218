/*
 * Binds a layout whose sole content is a ColoredToolbar root, exposed both by getRoot and by the
 * toolbar field. No child lookups are needed, so bind only checks for null and casts.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarSearchBinding(@NonNull ColoredToolbar rootView, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ColoredToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; with attachToParent true the caller must pass a non-null
    // parent, which is added next.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // A cast of null succeeds silently, so without this check the binding would be built holding
    // null references; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    ColoredToolbar toolbar = (ColoredToolbar) rootView;

    return new ToolbarSearchBinding((ColoredToolbar) rootView, toolbar);
  }
}
