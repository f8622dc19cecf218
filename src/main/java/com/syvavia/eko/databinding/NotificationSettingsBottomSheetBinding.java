/*
 * Wraps the notification_settings_bottom_sheet layout, a LinearLayout with three TextView entries.
 * inflate builds the tree and passes its root to bind. bind checks the three entries by id in the
 * order they are declared, and only then calls the private constructor. Each field is final, so a
 * binding is tied to one view tree, and a new tree needs a new bind call.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class NotificationSettingsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any TextView subclass under always_notification binds here, while other view types throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final TextView alwaysNotification;

  @NonNull
  public final TextView newTopicsNotification;

  @NonNull
  public final TextView unmuteNotification;

  private NotificationSettingsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alwaysNotification, @NonNull TextView newTopicsNotification,
      @NonNull TextView unmuteNotification) {
    this.rootView = rootView;
    this.alwaysNotification = alwaysNotification;
    this.newTopicsNotification = newTopicsNotification;
    this.unmuteNotification = unmuteNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root for bind, while a given parent still sets
    // its layout params. attachToParent true calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_settings_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.always_notification;
      TextView alwaysNotification = rootView.findViewById(id);
      if (alwaysNotification == null) {
        break missingId;
      }

      id = R.id.new_topics_notification;
      TextView newTopicsNotification = rootView.findViewById(id);
      if (newTopicsNotification == null) {
        break missingId;
      }

      id = R.id.unmute_notification;
      TextView unmuteNotification = rootView.findViewById(id);
      if (unmuteNotification == null) {
        break missingId;
      }

      // All three lookups succeeded. The root is cast to LinearLayout, so a different top element
      // throws ClassCastException here.
      return new NotificationSettingsBottomSheetBinding((LinearLayout) rootView,
          alwaysNotification, newTopicsNotification, unmuteNotification);
    }
    // Reached only via break. For example, with new_topics_notification absent, the message names
    // that id and unmute_notification is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
