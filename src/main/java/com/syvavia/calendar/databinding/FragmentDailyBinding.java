/*
 * Holds typed references to the root LinearLayout and its WeekView from the fragment_daily layout,
 * so callers reach them without repeating lookups. Both inflate overloads end in bind, which looks
 * up the WeekView under the root and either builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alamkanak.weekview.WeekView;
import com.syvavia.calendar.R;

public final class FragmentDailyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeekView fragmentDailyWeekView;

  private FragmentDailyBinding(@NonNull LinearLayout rootView,
      @NonNull WeekView fragmentDailyWeekView) {
    this.rootView = rootView;
    this.fragmentDailyWeekView = fragmentDailyWeekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params are applied, but attachToRoot is forced
    // to false and any attaching is done by addView below. So attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_daily_week_view;
      WeekView fragmentDailyWeekView = rootView.findViewById(id);
      if (fragmentDailyWeekView == null) {
        break missingId;
      }

      // Reached only when the WeekView was found. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentDailyBinding((LinearLayout) rootView, fragmentDailyWeekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
