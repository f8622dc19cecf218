/*
 * Holds typed references to the views of the date_time_dialog layout, whose root is a ScrollView.
 * The inflate overloads build the tree from the layout resource and hand its root to bind. bind
 * resolves six required children by id in a fixed order and throws if any of them is absent. Each
 * found view is cast to its field type, so a view of another class under one of these ids fails
 * with a ClassCastException.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.Fragments.DateTimePicker;
import com.syvavia.eko.R;

/**
 * Class to represent binding for date_time_dialog layout
 */
public final class DateTimeDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button CancelDialog;

  @NonNull
  public final LinearLayout ControlButtons;

  @NonNull
  public final RelativeLayout DateTimeDialog;

  @NonNull
  public final DateTimePicker DateTimePicker;

  @NonNull
  public final Button ResetDateTime;

  @NonNull
  public final Button SetDateTime;

  private DateTimeDialogBinding(@NonNull ScrollView rootView, @NonNull Button CancelDialog,
      @NonNull LinearLayout ControlButtons, @NonNull RelativeLayout DateTimeDialog,
      @NonNull DateTimePicker DateTimePicker, @NonNull Button ResetDateTime,
      @NonNull Button SetDateTime) {
    this.rootView = rootView;
    this.CancelDialog = CancelDialog;
    this.ControlButtons = ControlButtons;
    this.DateTimeDialog = DateTimeDialog;
    this.DateTimePicker = DateTimePicker;
    this.ResetDateTime = ResetDateTime;
    this.SetDateTime = SetDateTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added to parent by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, starting with CancelDialog. If ResetDateTime and SetDateTime were
    // both missing, the exception would name ResetDateTime, because the block is left at the first
    // null and SetDateTime is never looked up.
    missingId: {
      id = R.id.CancelDialog;
      Button CancelDialog = rootView.findViewById(id);
      if (CancelDialog == null) {
        break missingId;
      }

      id = R.id.ControlButtons;
      LinearLayout ControlButtons = rootView.findViewById(id);
      if (ControlButtons == null) {
        break missingId;
      }

      id = R.id.DateTimeDialog;
      RelativeLayout DateTimeDialog = rootView.findViewById(id);
      if (DateTimeDialog == null) {
        break missingId;
      }

      id = R.id.DateTimePicker;
      DateTimePicker DateTimePicker = rootView.findViewById(id);
      if (DateTimePicker == null) {
        break missingId;
      }

      id = R.id.ResetDateTime;
      Button ResetDateTime = rootView.findViewById(id);
      if (ResetDateTime == null) {
        break missingId;
      }

      id = R.id.SetDateTime;
      Button SetDateTime = rootView.findViewById(id);
      if (SetDateTime == null) {
        break missingId;
      }

      return new DateTimeDialogBinding((ScrollView) rootView, CancelDialog, ControlButtons,
          DateTimeDialog, DateTimePicker, ResetDateTime, SetDateTime);
    }
    // id still holds the value whose lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
