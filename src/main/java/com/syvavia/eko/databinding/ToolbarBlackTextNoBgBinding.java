/*
 * Wraps the toolbar_black_text_no_bg layout, a single ColoredToolbar with no children looked up,
 * so the binding exposes that one view twice, through getRoot and as toolbar. Both inflate
 * overloads hand the inflated view to bind.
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

@SuppressWarnings("all")
public final class ToolbarBlackTextNoBgBinding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  @NonNull
  public final ColoredToolbar toolbar;

  private ToolbarBlackTextNoBgBinding(@NonNull ColoredToolbar rootView,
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
  public static ToolbarBlackTextNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackTextNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent; attaching happens only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_black_text_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackTextNoBgBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // two fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    ColoredToolbar toolbar = (ColoredToolbar) rootView;

    return new ToolbarBlackTextNoBgBinding((ColoredToolbar) rootView, toolbar);
  }
}
