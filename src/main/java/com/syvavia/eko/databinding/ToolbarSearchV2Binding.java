/*
 * Binds the toolbar_search_v2 layout, whose root view is itself the ColoredToolbar; the binding
 * keeps that single view under both rootView and toolbar. bind does no id lookups, only a null
 * check and a cast.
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

public final class ToolbarSearchV2Binding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarSearchV2Binding(@NonNull ColoredToolbar rootView,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ColoredToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params; a non-null parent
    // is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchV2Binding bind(@NonNull View rootView) {
    // Casting null would not fail, so this throws first rather than returning a binding full of
    // nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException here if the layout's root is some other type.
    ColoredToolbar toolbar = (ColoredToolbar) rootView;

    return new ToolbarSearchV2Binding((ColoredToolbar) rootView, toolbar);
  }
}
