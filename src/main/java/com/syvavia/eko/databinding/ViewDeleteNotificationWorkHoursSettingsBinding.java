/*
 * Binds view_delete_notification_work_hours_settings with the same shape as the check-in menu
 * binding. It exposes a RelativeLayout root, both through getRoot and as actionLog, plus one image
 * view under the perform_log_icon id. inflate creates a detached root, adds it to a parent if
 * asked, and passes it to bind. bind fails with a NullPointerException naming the id if the icon
 * is missing.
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

public final class ViewDeleteNotificationWorkHoursSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, cast to RelativeLayout by bind, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout actionLog;

  @NonNull
  public final ImageView performLogIcon;

  private ViewDeleteNotificationWorkHoursSettingsBinding(@NonNull RelativeLayout rootView,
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
  public static ViewDeleteNotificationWorkHoursSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteNotificationWorkHoursSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the addView below does the attaching. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_delete_notification_work_hours_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteNotificationWorkHoursSettingsBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      RelativeLayout actionLog = (RelativeLayout) rootView;

      id = R.id.perform_log_icon;
      ImageView performLogIcon = rootView.findViewById(id);
      if (performLogIcon == null) {
        break missingId;
      }

      return new ViewDeleteNotificationWorkHoursSettingsBinding((RelativeLayout) rootView, actionLog, performLogIcon);
    }
    // With perform_log_icon as the sole lookup, the message here always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
