/*
 * Turns epoch-millisecond timestamps into display strings for chat, lists, last-seen, updated,
 * edited and created labels, and also parses ISO date-times and converts time text between 12-hour
 * and 24-hour forms. Four shared FastDateFormat fields are built from the default locale and the
 * device 24-hour setting, and recreateFormatters is the only place they are assigned. The relative
 * labels measure against RxSocketTimer's server-adjusted clock, not the device clock, and choose
 * string resources from the elapsed Joda Period or from the difference in local dates. The
 * remaining helpers print fixed Joda patterns in the default time zone.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.syvavia.App.Eko;
import com.syvavia.eko.R;
import com.syvavia.network.s.RxSocketTimer;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public class DateFormatter {

  /**
   * Short date with a two-digit year; relative labels fall back to it once their time window is
   * exceeded.
   */
  private static FastDateFormat formatterYear;
  /**
   * Time of day only, in 24-hour or 12-hour form depending on the device setting.
   */
  private static FastDateFormat formatterDay;
  private static FastDateFormat fullDateTime;
  private static FastDateFormat chatFullDate;

  static {
    // Runs once at class load, so the formats keep the locale and the 24-hour setting of that
    // moment until recreateFormatters is called again.
    recreateFormatters();
  }

  public static void recreateFormatters() {
    Locale locale = Locale.getDefault();
    String lang = locale.getLanguage();
    if (lang == null) {
      lang = "en";
    }
    // Only an exact "en" language gets month-first dates; any language starting with "es" gets the
    // Spanish long form, and every other language gets day-first dates.
    if (lang.equals("en")) {
      formatterYear = FastDateFormat.getInstance("M/dd/yy", locale);
      chatFullDate = FastDateFormat.getInstance("MMMM d, yyyy", locale);
      fullDateTime = FastDateFormat.getInstance("M/dd/yy, h:mm a", locale);
    } else if (lang.startsWith("es")) {
      formatterYear = FastDateFormat.getInstance("dd/MM/yy", locale);
      chatFullDate = FastDateFormat.getInstance("d 'de' MMMM 'de' yyyy", locale);
      fullDateTime = FastDateFormat.getInstance("dd/MM/yy, h:mm a", locale);
    } else {
      formatterYear = FastDateFormat.getInstance("dd/MM/yy", locale);
      chatFullDate = FastDateFormat.getInstance("d MMMM yyyy", locale);
      fullDateTime = FastDateFormat.getInstance("dd/MM/yy, h:mm a", locale);
    }
    if (DateFormat.is24HourFormat(Eko.get())) {
      formatterDay = FastDateFormat.getInstance("HH:mm", locale);
    } else {
      // Non-Arabic 12-hour clocks format with Locale.US, so 14:05 becomes "2:05 PM" with the US
      // marker; Arabic keeps its own locale's markers.
      if (lang.toLowerCase().equals("ar")) {
        formatterDay = FastDateFormat.getInstance("h:mm a", locale);
      } else {
        formatterDay = FastDateFormat.getInstance("h:mm a", Locale.US);
      }
    }
  }

  public static String formatDateChat(long createdAt) {
    Calendar cal = Calendar.getInstance();
    cal.setTimeInMillis(createdAt);
    return chatFullDate.format(createdAt);
  }

  public static String formatDay(long createdAt) {
    return formatterDay.format(createdAt);
  }

  public static String formatFullDateTime(long createdAt) {
    return fullDateTime.format(createdAt);
  }

  public static String HomeViewDateFormat(long date) {
    Calendar now = Calendar.getInstance();
    int day = now.get(Calendar.DAY_OF_YEAR);
    int year = now.get(Calendar.YEAR);
    // The one Calendar is read for today's day and year before setTimeInMillis overwrites it with
    // the target, so this order matters.
    now.setTimeInMillis(date);
    int dayTarget = now.get(Calendar.DAY_OF_YEAR);
    // Compares the day of the year and the year, so only today is shown as a time.
    if (dayTarget - day == 0 && now.get(Calendar.YEAR) == year) {
      // A timestamp from earlier today returns only the time, such as "9:30 AM"; one from
      // yesterday goes to formatterYear instead.
      return formatterDay.format(new Date(date));
    }
    return formatterYear.format(new Date(date));
  }

  public static String taskDateFormat(long date) {
    return formatterYear.format(new Date(date));
  }

  public static String profileDateFormat(long date) {
    // Built without a locale argument, unlike the shared formatters.
    FastDateFormat formatter = FastDateFormat.getInstance("dd/MM/yyyy");
    return formatter.format(new Date(date));
  }

  /**
   * This and the Joda helpers below print fixed patterns in the default time zone, independent of
   * the language branches in recreateFormatters.
   */
  public static String performDateFormat(long date) {
    return new DateTime(date).toString("M/dd/yyyy");
  }

  public static String formDateFormat(long date) {
    return new DateTime(date).toString("d, MMM yyyy");
  }

  public static String formDateFormatA(long date) {
    return new DateTime(date).toString("d/MM/yyyy");
  }

  public static String formDateFormatB(long date) {
    return new DateTime(date).toString("EEE d MMM yyyy");
  }

  public static String formDateFormatC(long date) {
    return new DateTime(date).toString("d MMM yy");
  }

  public static String formTimeFormat(long date) {
    return new DateTime(date).toString("HH:mm");
  }

  /**
   * A timestamp within the last minute, or later than now, reads "just now"; up to three weeks
   * back, the largest nonzero Period unit is shown with a singular or plural string; anything
   * older falls back to formatterYear.
   */
  public static CharSequence getFormattedLastSeen(Context context, long lastSeen) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    if (now.minusMinutes(1).isBefore(lastSeen)) {
      return context.getString(R.string.general_just_now);
    } else if (now.minusWeeks(3).isBefore(lastSeen)) { // if last seen is less than 3 weeks ago
      // Show date delta in "minutes ago" or "hours ago" or "days ago" or "weeks ago"
      Period p = new Period(lastSeen, now.getMillis());
      // Only the leading unit is used: 9 days 5 hours gives weeks 1 and days 2, so the result is
      // the singular week string with 1.
      if (p.getWeeks() > 0) {
        return p.getWeeks() > 1 ? context.getString(R.string.general_weeks, p.getWeeks()) : context
            .getString(R.string.general_week, p.getWeeks());
      } else if (p.getDays() > 0) {
        return p.getDays() > 1 ? context.getString(R.string.general_days, p.getDays()) : context
            .getString(R.string.general_day, p.getDays());
      } else if (p.getHours() > 0) {
        return p.getHours() > 1 ? context.getString(R.string.general_hours, p.getHours())
            : context.getString(R.string.general_hour, p.getHours());
      } else {
        // isBefore is strict, so exactly 60 seconds misses "just now" and lands here as the
        // singular minute string.
        return p.getMinutes() > 1 ? context.getString(R.string.general_minutes, p.getMinutes())
            : context.getString(R.string.general_minute, p.getMinutes());
      }
    } else {
      return formatterYear.format(new Date(lastSeen));
    }
  }

  /**
   * Dates in the current year or later are labeled by local calendar days: two or more days back
   * gives "dd.MM", one day gives yesterday, and the same day gives hours or minutes ago; earlier
   * years give "dd.MM.yy".
   */
  public static CharSequence getFormattedLastSeenV2(Context context, long lastSeen) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    DateTime lastSeenDate = new DateTime(lastSeen);
    if (now.minusMinutes(1).isBefore(lastSeen)) {
      return context.getString(R.string.general_just_now);
    } else if (new DateTime(lastSeen).getYear() > now.minusYears(1).getYear()) {
      Period p = new Period(lastSeen, now.getMillis());
      // This is the number of calendar days between the two local dates.
      int day = Days.daysBetween(lastSeenDate.toLocalDate(), now.toLocalDate()).getDays();
      // This counts calendar days, not elapsed time: 23:50 yesterday checked at 00:10 today is 20
      // minutes apart but day is 1, so it reads yesterday.
      if (day > 1) {
        FastDateFormat formatter = FastDateFormat.getInstance("dd.MM");
        return formatter.format(new Date(lastSeen));
      } else if (day == 1) {
        return context.getString(R.string.last_seen_yesterday);
      } else if (p.getHours() > 0) {
        // Both times share a local date here, so the gap is under a day and the hours field holds
        // the whole count.
        return context.getString(R.string.last_seen_hours_ago, p.getHours());
      } else {
        return context.getString(R.string.last_seen_minutes_ago, p.getMinutes());
      }
    } else {
      FastDateFormat formatter = FastDateFormat.getInstance("dd.MM.yy");
      return formatter.format(new Date(lastSeen));
    }
  }

  /**
   * Uses the same thresholds and unit choice as getFormattedLastSeen, but with the "ago" strings
   * and a Joda "dd MMM yy" fallback past three weeks.
   */
  public static CharSequence getRelativeCardUpdatedTime(Context context, long updatedAt) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    if (now.minusMinutes(1).isBefore(updatedAt)) {
      return context.getString(R.string.general_just_now);
    } else if (now.minusWeeks(3).isBefore(updatedAt)) { // if updated less than 3 weeks ago
      // Show date delta in "minutes ago" or "hours ago" or "days ago" or "weeks ago"
      Period p = new Period(updatedAt, now.getMillis());
      if (p.getWeeks() > 0) {
        return p.getWeeks() > 1 ? context.getString(R.string.general_weeks_ago, p.getWeeks())
            : context.getString(R.string.general_week_ago, p.getWeeks());
      } else if (p.getDays() > 0) {
        return p.getDays() > 1 ? context.getString(R.string.general_days_ago, p.getDays())
            : context.getString(R.string.general_day_ago, p.getDays());
      } else if (p.getHours() > 0) {
        return p.getHours() > 1 ? context.getString(R.string.general_hours_ago, p.getHours())
            : context.getString(R.string.general_hour_ago, p.getHours());
      } else {
        return p.getMinutes() > 1 ? context.getString(R.string.general_minutes_ago, p.getMinutes())
            : context.getString(R.string.general_minute_ago, p.getMinutes());
      }
    } else {
      return new DateTime(updatedAt).toString("dd MMM yy");
    }
  }

  public static CharSequence getFormattedRelativeTime(Context context, long seen) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    LocalDate localDate = new LocalDate(seen);
    // The short weekday name is computed up front from the local date, even when another branch
    // returns.
    String day = DateTimeFormat.forPattern("E").print(localDate);
    if (now.minusMinutes(1).isBefore(seen)) {
      return context.getString(R.string.general_just_now);
    } else if (now.minusWeeks(1).isBefore(seen)) { // if last seen is less than 1 week
      // Show "minutes ago", "hours ago", "yesterday" or the weekday name
      Period p = new Period(seen, now.getMillis());
      // Days counts whole elapsed 24-hour spans, not calendar days: 30 hours back gives days 1 and
      // "yesterday", while 50 hours back gives days 2 and the weekday name.
      if (p.getDays() > 0) {
        return p.getDays() > 1 ? day : context.getString(R.string.general_yesterday);
      } else if (p.getHours() > 0) {
        return context.getString(R.string.relative_time_hour, p.getHours());
      } else {
        return context.getString(R.string.relative_time_minute, p.getMinutes());
      }
    } else {
      return formatterYear.format(new Date(seen));
    }
  }

  /**
   * Today and yesterday are matched by local date against the server-adjusted now, and other dates
   * go through getFormattedDate; every branch appends the formatterDay time after a comma.
   */
  public static CharSequence getFormattedLastEdited(Context context, long lastEdited) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    // Matches by local calendar date, so the year is taken into account.
    if (now.toLocalDate().isEqual(new DateTime(lastEdited).toLocalDate())) {
      return context.getString(R.string.general_today) + ", " +
          formatterDay.format(new Date(lastEdited));
    } else if (now.toLocalDate().minusDays(1).isEqual(new DateTime(lastEdited).toLocalDate())) {
      return context.getString(R.string.general_yesterday) + ", " +
          formatterDay.format(new Date(lastEdited));
    } else {
      return getFormattedDate(lastEdited) + ", " + formatterDay.format(new Date(lastEdited));
    }
  }

  /**
   * Uses the same date tests as getFormattedLastEdited, without the time part.
   */
  public static CharSequence getFormattedCreated(Context context, long created) {
    DateTime now = new DateTime(RxSocketTimer.INSTANCE.serverAdjustedCurrentTime());
    if (now.toLocalDate().isEqual(new DateTime(created).toLocalDate())) {
      return context.getString(R.string.general_today);
    } else if (now.toLocalDate().minusDays(1).isEqual(new DateTime(created).toLocalDate())) {
      return context.getString(R.string.general_yesterday);
    } else {
      return getFormattedDate(created);
    }
  }

  /**
   * Picks one of two resource strings, used as a Joda pattern, depending on whether the date falls
   * in the current calendar year of the server-adjusted clock.
   */
  private static CharSequence getFormattedDate(long date) {
    if (new DateTime(
        RxSocketTimer.INSTANCE.serverAdjustedCurrentTime()).getYear() ==
        new DateTime(date).getYear()) {
      return new DateTime(date).toString(
          Eko.app().getString(R.string.chatroom_date_format_one_year_message));
    } else {
      return new DateTime(date).toString(
          Eko.app().getString(R.string.chatroom_date_format_legacy_message));
    }
  }

  /**
   * Compares local calendar dates in the default time zone, so two times a minute apart across
   * midnight count as different days.
   */
  public static boolean isSameDay(long dateA, long dateB) {
    DateTime now = new DateTime(dateA);
    DateTime nowDate = new DateTime(dateB);
    return now.toLocalDate().isEqual(nowDate.toLocalDate());
  }

  /**
   * Tries the ISO form with fractional seconds first and, if that throws IllegalArgumentException,
   * the form without them; an IllegalArgumentException from the second parse reaches the caller.
   */
  public static DateTime getDateTimeWithString(String deadlineTime) {
    DateTime dateTime;
    try {
      DateTimeFormatter withMillis = ISODateTimeFormat.dateTime();
      dateTime = withMillis.parseDateTime(deadlineTime);
    } catch (IllegalArgumentException e) {
      DateTimeFormatter withNoMillis = ISODateTimeFormat.dateTimeNoMillis();
      dateTime = withNoMillis.parseDateTime(deadlineTime);
    }
    return dateTime;
  }

  public static Calendar getCalendarWithString(String deadlineTime) {
    DateTime dateTime = getDateTimeWithString(deadlineTime);
    // Logs the parsed hour and minute at error level before converting to a GregorianCalendar.
    Timber.e("getCalendarWithString %s, %s", dateTime.getHourOfDay(), dateTime.getMinuteOfHour());
    return dateTime.toGregorianCalendar();
  }

  public static Boolean is24HourFormat() {
    return DateFormat.is24HourFormat(Eko.get());
  }

  public static String getTimePattern() {
    return getTimePattern(is24HourFormat());
  }

  /**
   * Differs from getTimePattern only in 12-hour mode, where hours are zero-padded: 9:05 in the
   * morning gives "09:05 AM" instead of "9:05 AM".
   */
  public static String getTimePattern2() {
    return getTimePattern2(is24HourFormat());
  }

  public static String getTimePattern(boolean is24HourFormat) {
    return (is24HourFormat) ? get24HourTimePattern() : get12HourTimePattern();
  }

  private static String getTimePattern2(boolean is24HourFormat) {
    return (is24HourFormat) ? get24HourTimePattern() : get12HourTimePattern2();
  }

  /**
   * Parses 12-hour text and prints it as 24-hour, so "2:30 PM" becomes "14:30"; text that does not
   * fit the pattern makes LocalTime.parse throw IllegalArgumentException.
   */
  public static String convertTimeTo24HourFormat(String time) {
    DateTimeFormatter from12HourFormatter = DateTimeFormat.forPattern(get12HourTimePattern());
    DateTimeFormatter from24HourFormatter = DateTimeFormat.forPattern(get24HourTimePattern());
    return convertFormats(time, from12HourFormatter, from24HourFormatter);
  }

  public static String convertTimeTo12HourFormat(String time) {
    // Here the formatter named from12HourFormatter holds the 24-hour pattern, so input is parsed
    // as 24-hour and printed as 12-hour, and "14:30" becomes "2:30 PM".
    DateTimeFormatter from12HourFormatter = DateTimeFormat.forPattern(get24HourTimePattern());
    DateTimeFormatter from24HourFormatter = DateTimeFormat.forPattern(get12HourTimePattern());
    return convertFormats(time, from12HourFormatter, from24HourFormatter);
  }

  private static String convertFormats(String time,
                                       DateTimeFormatter from,
                                       DateTimeFormatter to) {
    // Parsing yields a LocalTime with no date or zone, so only clock fields carry over; the AM/PM
    // text is read and written in the default locale.
    LocalTime localTime = LocalTime.parse(time, from);
    return to.print(localTime);
  }

  private static String get12HourTimePattern() {
    return "h:mm a";
  }

  private static String get12HourTimePattern2() {
    return "hh:mm a";
  }

  private static String get24HourTimePattern() {
    return "HH:mm";
  }

}
