package com.syvavia.userprofile;

import android.content.Context;

import com.syvavia.eko.Utils.DateFormatterV2;
import com.syvavia.eko.views.ProfileDataView;

/**
 * Builds the row of one network-defined profile field (ProfileSettingFragment's dynamic fields):
 * its name, its value as text and, when editable, the edit icon. Date and birthday fields hold an
 * ISO-8601 date and show it as a date; an empty value stays empty.
 */
public class DynamicProfileViewFactory {

  private static final String TYPE_BIRTHDAY = "birthdate";
  private static final String TYPE_DATE = "date";
  private static final DynamicProfileViewFactory INSTANCE = new DynamicProfileViewFactory();

  public static DynamicProfileViewFactory getInstance() {
    return INSTANCE;
  }

  /**
   * inProgress shows the row's progress bar in place of the value (a save under way).
   */
  public ProfileDataView createViewWithFieldAndData(Context context, String fieldKey, String type,
      boolean editable, boolean inProgress, String value) {
    return ProfileDataView.create(context, fieldKey, displayValue(type, value), editable, inProgress);
  }

  private String displayValue(String type, String value) {
    boolean isDate = TYPE_BIRTHDAY.equalsIgnoreCase(type) || TYPE_DATE.equalsIgnoreCase(type);
    if (!isDate || value == null || value.isEmpty()) {
      return value;
    }
    try {
      return DateFormatterV2.DATE_MEDIUM.format(value);
    } catch (IllegalArgumentException e) {
      // A value that is not an ISO-8601 date is shown as it is.
      return value;
    }
  }
}
