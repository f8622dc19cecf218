/*
 * Gives typed access to the views of the activity_calendar_settings layout: its LinearLayout root,
 * an email TextView, a SwitchCompat and a Toolbar. Both inflate overloads build the view tree and
 * pass it to bind, which resolves every child once by ID and stores the results in final fields,
 * so callers read them without further lookups. A child that cannot be found stops binding with a
 * NullPointerException naming its ID.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ActivityCalendarSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityCalendarSettingsEmail;

  @NonNull
  public final SwitchCompat activityCalendarSettingsSwitch;

  @NonNull
  public final Toolbar activityCalendarSettingsToolbar;

  private ActivityCalendarSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityCalendarSettingsEmail,
      @NonNull SwitchCompat activityCalendarSettingsSwitch,
      @NonNull Toolbar activityCalendarSettingsToolbar) {
    this.rootView = rootView;
    this.activityCalendarSettingsEmail = activityCalendarSettingsEmail;
    this.activityCalendarSettingsSwitch = activityCalendarSettingsSwitch;
    this.activityCalendarSettingsToolbar = activityCalendarSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout parameters suited to it; attachment is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_calendar_settings, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID just searched,
    // so the message after it names the first absent view in lookup order.
    missingId: {
      id = R.id.activity_calendar_settings_email;
      TextView activityCalendarSettingsEmail = (TextView) rootView.findViewById(id);
      if (activityCalendarSettingsEmail == null) {
        break missingId;
      }

      id = R.id.activity_calendar_settings_switch;
      SwitchCompat activityCalendarSettingsSwitch = (SwitchCompat) rootView.findViewById(id);
      if (activityCalendarSettingsSwitch == null) {
        break missingId;
      }

      id = R.id.activity_calendar_settings_toolbar;
      Toolbar activityCalendarSettingsToolbar = (Toolbar) rootView.findViewById(id);
      if (activityCalendarSettingsToolbar == null) {
        break missingId;
      }

      return new ActivityCalendarSettingsBinding((LinearLayout) rootView,
          activityCalendarSettingsEmail, activityCalendarSettingsSwitch,
          activityCalendarSettingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
