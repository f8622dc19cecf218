/*
 * Binds the view_unread_check_in_menu layout, whose RelativeLayout root doubles as the actionLog
 * field and contains one looked-up child, the perform-log icon. bind either returns the binding or
 * throws a NullPointerException naming that icon's id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewUnreadCheckInMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout actionLog;

  @NonNull
  public final ImageView performLogIcon;

  private ViewUnreadCheckInMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionLog, @NonNull ImageView performLogIcon) {
    this.rootView = rootView;
    this.actionLog = actionLog;
    this.performLogIcon = performLogIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnreadCheckInMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnreadCheckInMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unread_check_in_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnreadCheckInMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is needed for the root, so this step cannot fail with the missing-view
      // exception; a root that is not a RelativeLayout fails this cast with ClassCastException
      // before any id is set.
      RelativeLayout actionLog = (RelativeLayout) rootView;
      id = R.id.perform_log_icon;
      ImageView performLogIcon = rootView.findViewById(id);
      if (performLogIcon == null) {
        break missingId;
      }

      return new ViewUnreadCheckInMenuBinding((RelativeLayout) rootView, actionLog, performLogIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
