/*
 * Binds the view_input_event_date_time layout and gathers ten views into public final fields: four
 * LinearLayouts, five TextViews and a SwitchCompat. The root is kept separately for getRoot.
 * inflate builds the tree and calls bind. bind looks up every view by id in declaration order and
 * builds the binding only when all ten are found; otherwise it throws with the resource name of
 * the first missing id. The root itself is not a public field here; each field comes from a
 * findViewById lookup.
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
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewInputEventDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewInputEventAllDay;

  @NonNull
  public final SwitchCompat viewInputEventAllDaySwitch;

  @NonNull
  public final TextView viewInputEventAllEndDateTextView;

  @NonNull
  public final LinearLayout viewInputEventAllEndDateTime;

  @NonNull
  public final TextView viewInputEventAllEndTimeTextView;

  @NonNull
  public final TextView viewInputEventAllStartDateTextView;

  @NonNull
  public final LinearLayout viewInputEventAllStartDateTime;

  @NonNull
  public final TextView viewInputEventAllStartTimeTextView;

  @NonNull
  public final LinearLayout viewInputEventTimeZone;

  @NonNull
  public final TextView viewInputEventTimeZoneTextView;

  private ViewInputEventDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewInputEventAllDay,
      @NonNull SwitchCompat viewInputEventAllDaySwitch,
      @NonNull TextView viewInputEventAllEndDateTextView,
      @NonNull LinearLayout viewInputEventAllEndDateTime,
      @NonNull TextView viewInputEventAllEndTimeTextView,
      @NonNull TextView viewInputEventAllStartDateTextView,
      @NonNull LinearLayout viewInputEventAllStartDateTime,
      @NonNull TextView viewInputEventAllStartTimeTextView,
      @NonNull LinearLayout viewInputEventTimeZone,
      @NonNull TextView viewInputEventTimeZoneTextView) {
    this.rootView = rootView;
    this.viewInputEventAllDay = viewInputEventAllDay;
    this.viewInputEventAllDaySwitch = viewInputEventAllDaySwitch;
    this.viewInputEventAllEndDateTextView = viewInputEventAllEndDateTextView;
    this.viewInputEventAllEndDateTime = viewInputEventAllEndDateTime;
    this.viewInputEventAllEndTimeTextView = viewInputEventAllEndTimeTextView;
    this.viewInputEventAllStartDateTextView = viewInputEventAllStartDateTextView;
    this.viewInputEventAllStartDateTime = viewInputEventAllStartDateTime;
    this.viewInputEventAllStartTimeTextView = viewInputEventAllStartTimeTextView;
    this.viewInputEventTimeZone = viewInputEventTimeZone;
    this.viewInputEventTimeZoneTextView = viewInputEventTimeZoneTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEventDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEventDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent with attachToRoot set to false, so layout params are
    // taken from parent and the call returns the new root itself. With true, it would return
    // parent, which bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.view_input_event_date_time, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null, so callers that attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEventDateTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup so that, when a break leaves the labeled block, it holds
      // the first id whose view was not found. For example, if the switch and end-date views exist
      // but view_input_event_all_end_date_time does not, the message names that id.
      id = R.id.view_input_event_all_day;
      // findViewById is generic, so the cast to LinearLayout happens at this assignment. A view
      // with this id but of another class raises ClassCastException instead of the missing-view
      // exception.
      LinearLayout viewInputEventAllDay = rootView.findViewById(id);
      if (viewInputEventAllDay == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_day_switch;
      SwitchCompat viewInputEventAllDaySwitch = rootView.findViewById(id);
      if (viewInputEventAllDaySwitch == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_end_date_text_view;
      TextView viewInputEventAllEndDateTextView = rootView.findViewById(id);
      if (viewInputEventAllEndDateTextView == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_end_date_time;
      LinearLayout viewInputEventAllEndDateTime = rootView.findViewById(id);
      if (viewInputEventAllEndDateTime == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_end_time_text_view;
      TextView viewInputEventAllEndTimeTextView = rootView.findViewById(id);
      if (viewInputEventAllEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_start_date_text_view;
      TextView viewInputEventAllStartDateTextView = rootView.findViewById(id);
      if (viewInputEventAllStartDateTextView == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_start_date_time;
      LinearLayout viewInputEventAllStartDateTime = rootView.findViewById(id);
      if (viewInputEventAllStartDateTime == null) {
        break missingId;
      }

      id = R.id.view_input_event_all_start_time_text_view;
      TextView viewInputEventAllStartTimeTextView = rootView.findViewById(id);
      if (viewInputEventAllStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.view_input_event_time_zone;
      LinearLayout viewInputEventTimeZone = rootView.findViewById(id);
      if (viewInputEventTimeZone == null) {
        break missingId;
      }

      id = R.id.view_input_event_time_zone_text_view;
      TextView viewInputEventTimeZoneTextView = rootView.findViewById(id);
      if (viewInputEventTimeZoneTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten lookups have succeeded. A root
      // of another class therefore shows up as ClassCastException only when no view is missing.
      return new ViewInputEventDateTimeBinding((LinearLayout) rootView, viewInputEventAllDay,
          viewInputEventAllDaySwitch, viewInputEventAllEndDateTextView, viewInputEventAllEndDateTime,
          viewInputEventAllEndTimeTextView, viewInputEventAllStartDateTextView, viewInputEventAllStartDateTime,
          viewInputEventAllStartTimeTextView, viewInputEventTimeZone, viewInputEventTimeZoneTextView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. The local String can share the label's name because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
