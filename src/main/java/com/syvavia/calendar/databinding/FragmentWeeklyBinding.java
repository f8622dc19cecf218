/*
 * Gives typed access to the fragment_weekly layout: a CoordinatorLayout root plus an app bar, a
 * collapsing toolbar, a CalendarView, two TextViews and a RecyclerView, all held in public final
 * fields. Either inflate overload produces the root view and passes it to bind, which resolves the
 * six children one after another and constructs the binding only when every lookup succeeds. The
 * first lookup that returns null ends the process with a NullPointerException carrying that view's
 * resource name, so a binding object never has a null field.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentWeeklyBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fragmentWeeklyAppBarLayout;

  @NonNull
  public final CalendarView fragmentWeeklyCalendarView;

  @NonNull
  public final CollapsingToolbarLayout fragmentWeeklyCollapsingToolbarLayout;

  @NonNull
  public final TextView fragmentWeeklyEmptyTextView;

  @NonNull
  public final TextView fragmentWeeklyMonthName;

  @NonNull
  public final RecyclerView fragmentWeeklyRecyclerView;

  private FragmentWeeklyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentWeeklyAppBarLayout,
      @NonNull CalendarView fragmentWeeklyCalendarView,
      @NonNull CollapsingToolbarLayout fragmentWeeklyCollapsingToolbarLayout,
      @NonNull TextView fragmentWeeklyEmptyTextView, @NonNull TextView fragmentWeeklyMonthName,
      @NonNull RecyclerView fragmentWeeklyRecyclerView) {
    this.rootView = rootView;
    this.fragmentWeeklyAppBarLayout = fragmentWeeklyAppBarLayout;
    this.fragmentWeeklyCalendarView = fragmentWeeklyCalendarView;
    this.fragmentWeeklyCollapsingToolbarLayout = fragmentWeeklyCollapsingToolbarLayout;
    this.fragmentWeeklyEmptyTextView = fragmentWeeklyEmptyTextView;
    this.fragmentWeeklyMonthName = fragmentWeeklyMonthName;
    this.fragmentWeeklyRecyclerView = fragmentWeeklyRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_* attributes and leaves the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is fixed at false. Attaching
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeeklyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // findViewById searches rootView and all its descendants. Each step reassigns id before its
    // lookup, so a break always leaves id pointing at the view that was not found. For example,
    // with the first five present and the RecyclerView absent, the message names
    // R.id.fragment_weekly_recycler_view. Reordering these steps changes which ID is reported when
    // several are missing.
    missingId: {
      id = R.id.fragment_weekly_app_bar_layout;
      AppBarLayout fragmentWeeklyAppBarLayout = rootView.findViewById(id);
      if (fragmentWeeklyAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_weekly_calendar_view;
      CalendarView fragmentWeeklyCalendarView = rootView.findViewById(id);
      if (fragmentWeeklyCalendarView == null) {
        break missingId;
      }

      id = R.id.fragment_weekly_collapsing_toolbar_layout;
      CollapsingToolbarLayout fragmentWeeklyCollapsingToolbarLayout = rootView.findViewById(id);
      if (fragmentWeeklyCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_weekly_empty_text_view;
      TextView fragmentWeeklyEmptyTextView = rootView.findViewById(id);
      if (fragmentWeeklyEmptyTextView == null) {
        break missingId;
      }

      id = R.id.fragment_weekly_month_name;
      TextView fragmentWeeklyMonthName = rootView.findViewById(id);
      if (fragmentWeeklyMonthName == null) {
        break missingId;
      }

      id = R.id.fragment_weekly_recycler_view;
      RecyclerView fragmentWeeklyRecyclerView = rootView.findViewById(id);
      if (fragmentWeeklyRecyclerView == null) {
        break missingId;
      }

      // All six children are non-null at this point. The cast fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentWeeklyBinding((CoordinatorLayout) rootView, fragmentWeeklyAppBarLayout,
          fragmentWeeklyCalendarView, fragmentWeeklyCollapsingToolbarLayout,
          fragmentWeeklyEmptyTextView, fragmentWeeklyMonthName, fragmentWeeklyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
