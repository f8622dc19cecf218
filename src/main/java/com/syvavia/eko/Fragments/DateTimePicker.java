package com.syvavia.eko.Fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.syvavia.eko.R;

/**
 * The date and time pickers of the date-time dialog (layout datetimepicker) as one view.
 */
public class DateTimePicker extends LinearLayout {

  public DateTimePicker(Context context) {
    this(context, null);
  }

  public DateTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.datetimepicker, this);
  }
}
