/*
 * Binds the fragment_check_in_menu layout, whose LinearLayout root holds four TextViews, a
 * RelativeLayout and a plain View named unreadNotification. inflate creates the tree and hands its
 * root to bind. bind requires all six children and throws an exception naming the first absent id;
 * otherwise the private constructor fills every final field at once. Callers get instances only
 * from inflate or bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentCheckInMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInExportLogsMenuTextview;

  @NonNull
  public final RelativeLayout checkInNotificationLayout;

  @NonNull
  public final TextView checkInNotificationsMenuTextview;

  @NonNull
  public final TextView checkInSharingMenuTextview;

  @NonNull
  public final TextView myLogsMenuTextview;

  /**
   * Kept as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View unreadNotification;

  private FragmentCheckInMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInExportLogsMenuTextview,
      @NonNull RelativeLayout checkInNotificationLayout,
      @NonNull TextView checkInNotificationsMenuTextview,
      @NonNull TextView checkInSharingMenuTextview, @NonNull TextView myLogsMenuTextview,
      @NonNull View unreadNotification) {
    this.rootView = rootView;
    this.checkInExportLogsMenuTextview = checkInExportLogsMenuTextview;
    this.checkInNotificationLayout = checkInNotificationLayout;
    this.checkInNotificationsMenuTextview = checkInNotificationsMenuTextview;
    this.checkInSharingMenuTextview = checkInSharingMenuTextview;
    this.myLogsMenuTextview = myLogsMenuTextview;
    this.unreadNotification = unreadNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_check_in_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups follow field order, with check_in_export_logs_menu_textview first and
    // unread_notification last. If only unread_notification is missing, the first five lookups
    // succeed and the message names unread_notification.
    missingId: {
      id = R.id.check_in_export_logs_menu_textview;
      TextView checkInExportLogsMenuTextview = rootView.findViewById(id);
      if (checkInExportLogsMenuTextview == null) {
        break missingId;
      }

      id = R.id.check_in_notification_layout;
      RelativeLayout checkInNotificationLayout = rootView.findViewById(id);
      if (checkInNotificationLayout == null) {
        break missingId;
      }

      id = R.id.check_in_notifications_menu_textview;
      TextView checkInNotificationsMenuTextview = rootView.findViewById(id);
      if (checkInNotificationsMenuTextview == null) {
        break missingId;
      }

      id = R.id.check_in_sharing_menu_textview;
      TextView checkInSharingMenuTextview = rootView.findViewById(id);
      if (checkInSharingMenuTextview == null) {
        break missingId;
      }

      id = R.id.my_logs_menu_textview;
      TextView myLogsMenuTextview = rootView.findViewById(id);
      if (myLogsMenuTextview == null) {
        break missingId;
      }

      id = R.id.unread_notification;
      // Any View subclass satisfies this lookup, since the target type is View.
      View unreadNotification = rootView.findViewById(id);
      if (unreadNotification == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCheckInMenuBinding((LinearLayout) rootView, checkInExportLogsMenuTextview,
          checkInNotificationLayout, checkInNotificationsMenuTextview, checkInSharingMenuTextview,
          myLogsMenuTextview, unreadNotification);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
