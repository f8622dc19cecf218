/*
 * Binds the time zone row, a RelativeLayout root with three text views for country, name and
 * offset. The inflate overloads create the tree and route it through bind. bind resolves each view
 * by id in order and constructs the binding only when all three are present, so every field is
 * non-null.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderTimeZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewHolderTimeZoneUtcCountryTextView;

  @NonNull
  public final TextView viewHolderTimeZoneUtcNameTextView;

  @NonNull
  public final TextView viewHolderTimeZoneUtcOffsetTextView;

  private ViewHolderTimeZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewHolderTimeZoneUtcCountryTextView,
      @NonNull TextView viewHolderTimeZoneUtcNameTextView,
      @NonNull TextView viewHolderTimeZoneUtcOffsetTextView) {
    this.rootView = rootView;
    this.viewHolderTimeZoneUtcCountryTextView = viewHolderTimeZoneUtcCountryTextView;
    this.viewHolderTimeZoneUtcNameTextView = viewHolderTimeZoneUtcNameTextView;
    this.viewHolderTimeZoneUtcOffsetTextView = viewHolderTimeZoneUtcOffsetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout params be made for that parent,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.view_holder_time_zone, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. The root is added before bind runs, so if a view is missing, the
      // exception comes after the root is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTimeZoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_time_zone_utc_country_text_view;
      TextView viewHolderTimeZoneUtcCountryTextView = rootView.findViewById(id);
      if (viewHolderTimeZoneUtcCountryTextView == null) {
        break missingId;
      }

      id = R.id.view_holder_time_zone_utc_name_text_view;
      TextView viewHolderTimeZoneUtcNameTextView = rootView.findViewById(id);
      if (viewHolderTimeZoneUtcNameTextView == null) {
        break missingId;
      }

      // Checked last, so it is named in the error only when the country and name views were both
      // found.
      id = R.id.view_holder_time_zone_utc_offset_text_view;
      TextView viewHolderTimeZoneUtcOffsetTextView = rootView.findViewById(id);
      if (viewHolderTimeZoneUtcOffsetTextView == null) {
        break missingId;
      }

      return new ViewHolderTimeZoneBinding((RelativeLayout) rootView,
          viewHolderTimeZoneUtcCountryTextView, viewHolderTimeZoneUtcNameTextView,
          viewHolderTimeZoneUtcOffsetTextView);
    }
    // Turns the id last assigned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
