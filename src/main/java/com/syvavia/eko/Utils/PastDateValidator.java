package com.syvavia.eko.Utils;

import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Lets a date picker choose days up to today and none after it. The picker hands each day as its
 * midnight in UTC, so today is the local calendar date taken as a UTC day.
 */
public class PastDateValidator implements CalendarConstraints.DateValidator {

  public static final Creator<PastDateValidator> CREATOR = new Creator<PastDateValidator>() {
    @Override
    public PastDateValidator createFromParcel(Parcel source) {
      return new PastDateValidator();
    }

    @Override
    public PastDateValidator[] newArray(int size) {
      return new PastDateValidator[size];
    }
  };

  public PastDateValidator() {
  }

  @Override
  public boolean isValid(long date) {
    Calendar today = Calendar.getInstance();
    Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    utc.clear();
    utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    utc.add(Calendar.DAY_OF_MONTH, 1);
    return date < utc.getTimeInMillis();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
  }
}
