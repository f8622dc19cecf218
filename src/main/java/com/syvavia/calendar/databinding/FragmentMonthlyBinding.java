/*
 * Wraps the fragment_monthly layout, a CoordinatorLayout root with six required child views, in an
 * object whose public final fields give direct typed access to them. The inflate overloads inflate
 * the layout and hand the root to bind, which looks up each child in a fixed order and builds the
 * instance only once all six are found. A missing view stops the search at once and is reported by
 * resource name in a NullPointerException. The instance holds nothing but these view references
 * and never changes them.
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

public final class FragmentMonthlyBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout fragmentMonthlyAppBarLayout;

  @NonNull
  public final CalendarView fragmentMonthlyCalendarView;

  @NonNull
  public final CollapsingToolbarLayout fragmentMonthlyCollapsingToolbarLayout;

  @NonNull
  public final TextView fragmentMonthlyEmptyTextView;

  @NonNull
  public final TextView fragmentMonthlyMonthName;

  @NonNull
  public final RecyclerView fragmentMonthlyRecyclerView;

  private FragmentMonthlyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout fragmentMonthlyAppBarLayout,
      @NonNull CalendarView fragmentMonthlyCalendarView,
      @NonNull CollapsingToolbarLayout fragmentMonthlyCollapsingToolbarLayout,
      @NonNull TextView fragmentMonthlyEmptyTextView, @NonNull TextView fragmentMonthlyMonthName,
      @NonNull RecyclerView fragmentMonthlyRecyclerView) {
    this.rootView = rootView;
    this.fragmentMonthlyAppBarLayout = fragmentMonthlyAppBarLayout;
    this.fragmentMonthlyCalendarView = fragmentMonthlyCalendarView;
    this.fragmentMonthlyCollapsingToolbarLayout = fragmentMonthlyCollapsingToolbarLayout;
    this.fragmentMonthlyEmptyTextView = fragmentMonthlyEmptyTextView;
    this.fragmentMonthlyMonthName = fragmentMonthlyMonthName;
    this.fragmentMonthlyRecyclerView = fragmentMonthlyRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes, and the result is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the explicit addView below does the attaching, so
    // attachToParent true with a null parent throws on that call.
    View root = inflater.inflate(R.layout.fragment_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // path, with id still holding the ID that failed. Lookups run in the written order, so only
    // the first missing view is reported. For example, if the app bar is found but the calendar
    // view is not, id is R.id.fragment_monthly_calendar_view, and the message ends with that name
    // in package:type/entry form.
    missingId: {
      id = R.id.fragment_monthly_app_bar_layout;
      AppBarLayout fragmentMonthlyAppBarLayout = rootView.findViewById(id);
      if (fragmentMonthlyAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_calendar_view;
      CalendarView fragmentMonthlyCalendarView = rootView.findViewById(id);
      if (fragmentMonthlyCalendarView == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_collapsing_toolbar_layout;
      CollapsingToolbarLayout fragmentMonthlyCollapsingToolbarLayout = rootView.findViewById(id);
      if (fragmentMonthlyCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_empty_text_view;
      TextView fragmentMonthlyEmptyTextView = rootView.findViewById(id);
      if (fragmentMonthlyEmptyTextView == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_month_name;
      TextView fragmentMonthlyMonthName = rootView.findViewById(id);
      if (fragmentMonthlyMonthName == null) {
        break missingId;
      }

      id = R.id.fragment_monthly_recycler_view;
      RecyclerView fragmentMonthlyRecyclerView = rootView.findViewById(id);
      if (fragmentMonthlyRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a CoordinatorLayout.
      return new FragmentMonthlyBinding((CoordinatorLayout) rootView, fragmentMonthlyAppBarLayout,
          fragmentMonthlyCalendarView, fragmentMonthlyCollapsingToolbarLayout,
          fragmentMonthlyEmptyTextView, fragmentMonthlyMonthName, fragmentMonthlyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
