/*
 * Binds the activity_time_zone layout, exposing its LinearLayout root together with an EditText, a
 * RecyclerView and a Toolbar found inside it. Both inflate paths end in bind, which resolves the
 * three children by ID in a fixed order and either returns a binding holding all of them or throws
 * a NullPointerException carrying the name of the first ID it could not find.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ActivityTimeZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityTimeZoneEditText;

  @NonNull
  public final RecyclerView activityTimeZoneRecyclerView;

  @NonNull
  public final Toolbar activityTimeZoneToolbar;

  private ActivityTimeZoneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityTimeZoneEditText,
      @NonNull RecyclerView activityTimeZoneRecyclerView,
      @NonNull Toolbar activityTimeZoneToolbar) {
    this.rootView = rootView;
    this.activityTimeZoneEditText = activityTimeZoneEditText;
    this.activityTimeZoneRecyclerView = activityTimeZoneRecyclerView;
    this.activityTimeZoneToolbar = activityTimeZoneToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachment deferred, the root gets layout parameters from parent; a
    // null parent is accepted here but not when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on a break out of the block, it still
      // identifies the view that was not found.
      id = R.id.activity_time_zone_edit_text;
      EditText activityTimeZoneEditText = (EditText) rootView.findViewById(id);
      if (activityTimeZoneEditText == null) {
        break missingId;
      }

      id = R.id.activity_time_zone_recycler_view;
      RecyclerView activityTimeZoneRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (activityTimeZoneRecyclerView == null) {
        break missingId;
      }

      id = R.id.activity_time_zone_toolbar;
      Toolbar activityTimeZoneToolbar = (Toolbar) rootView.findViewById(id);
      if (activityTimeZoneToolbar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout here means bind also rejects, with ClassCastException, a
      // root of any other type even when all children exist.
      return new ActivityTimeZoneBinding((LinearLayout) rootView, activityTimeZoneEditText,
          activityTimeZoneRecyclerView, activityTimeZoneToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
