/*
 * Converts an ISO-8601 string to epoch milliseconds, returning 0 if parsing fails.
 */
package com.syvavia.common.util

import org.joda.time.Instant

object Date {

  fun millis(dateIso8601String: String): Long = try {
    Instant.parse(dateIso8601String).millis
  } catch (exception: Exception) {
    0
  }
}
