package com.syvavia.eko.Utils;

import java.text.DateFormat;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Locale-aware date and time styles. Each style formats epoch millis or an ISO 8601 string.
 */
public enum DateFormatterV2 {
  DATE_SHORT,
  DATE_MEDIUM,
  TIME,
  DATE_TIME_SHORT,
  DATE_TIME_FULL;

  private DateFormat formatter() {
    Locale locale = Locale.getDefault();
    switch (this) {
      case DATE_SHORT:
        return DateFormat.getDateInstance(DateFormat.SHORT, locale);
      case DATE_MEDIUM:
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
      case TIME:
        return DateFormat.getTimeInstance(DateFormat.SHORT, locale);
      case DATE_TIME_SHORT:
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
      default:
        return DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT, locale);
    }
  }

  public String format(long millis) {
    return formatter().format(millis);
  }

  public String format(String dateIso8601String) {
    return format(new DateTime(dateIso8601String).getMillis());
  }
}
