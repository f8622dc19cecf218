/*
 * Wraps the toolbar_form_black_text layout, whose root is a ColoredToolbar containing a title
 * TextView; the root is exposed both through getRoot and as toolbar. Both inflate overloads end in
 * bind, which needs the toolbar_title child to be present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;

@SuppressWarnings("all")
public final class ToolbarFormBlackTextBinding implements ViewBinding {
  @NonNull
  private final ColoredToolbar rootView;

  @NonNull
  public final ColoredToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarFormBlackTextBinding(@NonNull ColoredToolbar rootView,
      @NonNull ColoredToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ColoredToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFormBlackTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFormBlackTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.toolbar_form_black_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFormBlackTextBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a root of another type throws ClassCastException
    // before any missing-view check.
    final ColoredToolbar toolbar = (ColoredToolbar) rootView;
    final TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
    if (toolbarTitle == null) {
      // The message carries the full resource name of the missing id, as in the other bindings.
      String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarFormBlackTextBinding((ColoredToolbar) rootView, toolbar, toolbarTitle);
  }
}
