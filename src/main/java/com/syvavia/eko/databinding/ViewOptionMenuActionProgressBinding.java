/*
 * Binds view_option_menu_action_progress, a RelativeLayout root holding a ProgressBar. The root
 * itself is exposed as actionLog, and bind looks up only the progress bar, returning a binding or
 * throwing when it is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewOptionMenuActionProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout actionLog;

  @NonNull
  public final ProgressBar progressLoading;

  private ViewOptionMenuActionProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLog, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.actionLog = actionLog;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionMenuActionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionMenuActionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from the parent without adding
    // it, and addView below handles attachment.
    View root = inflater.inflate(R.layout.view_option_menu_action_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionMenuActionProgressBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the missing-view check.
    RelativeLayout actionLog = (RelativeLayout) rootView;

    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A single required child, so the only id this block can report is progress_loading.
    missingId: {
      id = R.id.progress_loading;
      ProgressBar progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      return new ViewOptionMenuActionProgressBinding((RelativeLayout) rootView, actionLog,
          progressLoading);
    }
    // Reached only when progress_loading was not found under the root, and the id is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
