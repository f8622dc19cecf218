/*
 * Wraps the calendar row layout by inflating it, or taking an existing tree, and keeping seven
 * child views in final fields so callers need no repeated searches. Both inflate overloads end in
 * bind. bind looks the views up in a fixed order and calls the private constructor only when every
 * one is found, so each instance holds only non-null references.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderCalendarBinding implements ViewBinding {
  /**
   * Matches the cast in bind, so a layout whose root is another view type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout viewHolderCalendarDay;

  @NonNull
  public final TextView viewHolderCalendarDayInMonth;

  @NonNull
  public final TextView viewHolderCalendarDayName;

  @NonNull
  public final TextView viewHolderCalendarMonthDivider;

  @NonNull
  public final RecyclerView viewHolderCalendarRecyclerView;

  @NonNull
  public final RelativeLayout viewHolderCalendarTodayDivider;

  @NonNull
  public final TextView viewHolderCalendarWeekDivider;

  private ViewHolderCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout viewHolderCalendarDay, @NonNull TextView viewHolderCalendarDayInMonth,
      @NonNull TextView viewHolderCalendarDayName, @NonNull TextView viewHolderCalendarMonthDivider,
      @NonNull RecyclerView viewHolderCalendarRecyclerView,
      @NonNull RelativeLayout viewHolderCalendarTodayDivider,
      @NonNull TextView viewHolderCalendarWeekDivider) {
    this.rootView = rootView;
    this.viewHolderCalendarDay = viewHolderCalendarDay;
    this.viewHolderCalendarDayInMonth = viewHolderCalendarDayInMonth;
    this.viewHolderCalendarDayName = viewHolderCalendarDayName;
    this.viewHolderCalendarMonthDivider = viewHolderCalendarMonthDivider;
    this.viewHolderCalendarRecyclerView = viewHolderCalendarRecyclerView;
    this.viewHolderCalendarTodayDivider = viewHolderCalendarTodayDivider;
    this.viewHolderCalendarWeekDivider = viewHolderCalendarWeekDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is always
    // false here and is done by addView below, so a null parent is allowed unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_holder_calendar, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The root is added before bind runs, so if a view is missing, the
      // exception comes after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderCalendarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_calendar_day;
      // findViewById searches the root and its descendants, so if an id is used twice, only one of
      // those views is bound.
      LinearLayout viewHolderCalendarDay = rootView.findViewById(id);
      if (viewHolderCalendarDay == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_day_in_month;
      TextView viewHolderCalendarDayInMonth = rootView.findViewById(id);
      if (viewHolderCalendarDayInMonth == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_day_name;
      TextView viewHolderCalendarDayName = rootView.findViewById(id);
      if (viewHolderCalendarDayName == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_month_divider;
      TextView viewHolderCalendarMonthDivider = rootView.findViewById(id);
      if (viewHolderCalendarMonthDivider == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_recycler_view;
      RecyclerView viewHolderCalendarRecyclerView = rootView.findViewById(id);
      if (viewHolderCalendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_today_divider;
      RelativeLayout viewHolderCalendarTodayDivider = rootView.findViewById(id);
      if (viewHolderCalendarTodayDivider == null) {
        break missingId;
      }

      id = R.id.view_holder_calendar_week_divider;
      TextView viewHolderCalendarWeekDivider = rootView.findViewById(id);
      if (viewHolderCalendarWeekDivider == null) {
        break missingId;
      }

      // Reached only once all seven lookups have returned views, which is what lets every field be
      // marked NonNull.
      return new ViewHolderCalendarBinding((RelativeLayout) rootView, viewHolderCalendarDay,
          viewHolderCalendarDayInMonth, viewHolderCalendarDayName, viewHolderCalendarMonthDivider,
          viewHolderCalendarRecyclerView, viewHolderCalendarTodayDivider,
          viewHolderCalendarWeekDivider);
    }
    // Lookups run in declaration order, so only the first missing view is named. For example, a
    // layout lacking both the day name and the week divider reports the day name id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view's resource name instead of returning a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
