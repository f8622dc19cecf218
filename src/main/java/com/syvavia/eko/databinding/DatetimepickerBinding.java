/*
 * Binds the datetimepicker layout: a LinearLayout root holding a DatePicker and a TimePicker, both
 * found by id. inflate creates the tree and delegates to bind, which returns the references or
 * throws naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * All fields are final. The private constructor is reached only through bind, so an instance
 * exists only after both pickers were found.
 */
public final class DatetimepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker DatePicker;

  @NonNull
  public final LinearLayout DateTimePicker;

  @NonNull
  public final TimePicker TimePicker;

  private DatetimepickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker DatePicker,
      @NonNull LinearLayout DateTimePicker, @NonNull TimePicker TimePicker) {
    this.rootView = rootView;
    this.DatePicker = DatePicker;
    this.DateTimePicker = DateTimePicker;
    this.TimePicker = TimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null if attachToParent is true, because the view is added to it by hand
    // after inflating.
    View root = inflater.inflate(R.layout.datetimepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.DatePicker;
      DatePicker DatePicker = rootView.findViewById(id);
      if (DatePicker == null) {
        break missingId;
      }

      // DateTimePicker is the root itself, taken by cast with no lookup, so it cannot trigger the
      // missing-view branch. It and getRoot return the same LinearLayout. A root of another type
      // fails here with a ClassCastException.
      LinearLayout DateTimePicker = (LinearLayout) rootView;

      id = R.id.TimePicker;
      TimePicker TimePicker = rootView.findViewById(id);
      if (TimePicker == null) {
        break missingId;
      }

      return new DatetimepickerBinding((LinearLayout) rootView, DatePicker, DateTimePicker,
          TimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
