/*
 * Wraps the toolbar_black_text_delayed layout, whose root is a DelayedToolbar, and holds typed
 * references to that root and to its iconNotiStatus child. Both inflate overloads end in bind,
 * which does the child lookup and the root cast, so a layout without the icon or with another root
 * type fails at inflate time rather than on first use.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.DelayedToolbar;

@SuppressWarnings("all")
public final class ToolbarBlackTextDelayedBinding implements ViewBinding {
  @NonNull
  private final DelayedToolbar rootView;

  @NonNull
  public final ImageView iconNotiStatus;

  @NonNull
  public final DelayedToolbar toolbar;

  private ToolbarBlackTextDelayedBinding(@NonNull DelayedToolbar rootView,
      @NonNull ImageView iconNotiStatus, @NonNull DelayedToolbar toolbar) {
    this.rootView = rootView;
    this.iconNotiStatus = iconNotiStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DelayedToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackTextDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackTextDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is done
    // by hand below, so a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.toolbar_black_text_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackTextDelayedBinding bind(@NonNull View rootView) {
    final ImageView iconNotiStatus = rootView.findViewById(R.id.iconNotiStatus);
    if (iconNotiStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iconNotiStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Same object as rootView; if the layout root is not a DelayedToolbar this cast throws
    // ClassCastException.
    DelayedToolbar toolbar = (DelayedToolbar) rootView;

    return new ToolbarBlackTextDelayedBinding((DelayedToolbar) rootView, iconNotiStatus, toolbar);
  }
}
