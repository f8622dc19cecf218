package com.syvavia.eko.Utils;

import java.util.Date;
import java.util.Locale;

/**
 * A thread-safe date formatter for a pattern and locale; the work is done by commons-lang's
 * FastDateFormat.
 */
public class FastDateFormat {

  private final org.apache.commons.lang3.time.FastDateFormat format;

  private FastDateFormat(org.apache.commons.lang3.time.FastDateFormat format) {
    this.format = format;
  }

  public static FastDateFormat getInstance(String pattern) {
    return new FastDateFormat(org.apache.commons.lang3.time.FastDateFormat.getInstance(pattern));
  }

  public static FastDateFormat getInstance(String pattern, Locale locale) {
    return new FastDateFormat(
        org.apache.commons.lang3.time.FastDateFormat.getInstance(pattern, locale));
  }

  public String format(long millis) {
    return format.format(millis);
  }

  public String format(Date date) {
    return format.format(date);
  }
}
