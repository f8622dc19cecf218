/*
 * Converts between epoch milliseconds and ISO 8601 text using Joda-Time. Parsing goes through
 * DateFormatter. The nullable formatting wrappers return null for null input and otherwise
 * delegate to non-null overloads, which choose a day boundary by DateConversionStrategy. Day
 * boundaries are found in the default time zone, even in the UTC variants, which only change how
 * the chosen instant is printed.
 */
package com.syvavia.eko.Utils

import java.text.ParseException
import java.util.Calendar

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object DateUtils {

    fun stringToMillis(str: String): Long {
        return try {
            DateFormatter.getDateTimeWithString(str).millis
        } catch (exception: ParseException) {
            // A string that fails to parse gives 0, the same value as the epoch itself.
            0
        }

    }

    fun unixTimestamp(): Long {
        // Whole seconds, truncated: 1,700,000,000,999 ms gives 1,700,000,000.
        return Calendar.getInstance().timeInMillis / 1000
    }

    /**
     * Converts millis into ISO 8601 in UTC.
     */
    fun toIso8601UTC(millis: Long?, conversionStrategy: DateConversionStrategy): String? {

        if (millis == null) {
            return null
        }

        // millis is smart-cast to Long here, so this resolves to the non-null overload.
        return toIso8601UTC(millis, conversionStrategy)
    }

    @Suppress("WeakerAccess")
    fun toIso8601UTC(millis: Long, conversionStrategy: DateConversionStrategy): String {

        return when (conversionStrategy) {

            // Midnight is found in the default zone before switching to UTC, so at UTC+2 it prints
            // as 22:00 of the previous date with a Z offset.
            DateConversionStrategy.START_OF_DAY -> DateTime(millis)
                    .withTimeAtStartOfDay()
                    .withZone(DateTimeZone.UTC)
                    .toDateTimeISO()
                    .toString()

            // The next day's midnight is an exclusive end: any instant on a day maps to the first
            // instant after that day.
            DateConversionStrategy.END_OF_DAY -> DateTime(millis)
                    .plusDays(1)
                    .withTimeAtStartOfDay()
                    .withZone(DateTimeZone.UTC)
                    .toDateTimeISO()
                    .toString()

            else -> DateTime(millis)
                    .withZone(DateTimeZone.UTC)
                    .toDateTimeISO()
                    .toString()
        }
    }

    fun toIso8601(millis: Long?, conversionStrategy: DateConversionStrategy): String? {

        if (millis == null) {
            return null
        }

        return toIso8601(millis, conversionStrategy)
    }

    @Suppress("WeakerAccess")
    fun toIso8601(millis: Long, conversionStrategy: DateConversionStrategy): String {

        return when (conversionStrategy) {

            DateConversionStrategy.START_OF_DAY -> DateTime(millis)
                    .withTimeAtStartOfDay()
                    .toDateTimeISO()
                    .toString()

            DateConversionStrategy.END_OF_DAY -> DateTime(millis)
                    .plusDays(1)
                    .withTimeAtStartOfDay()
                    .toDateTimeISO()
                    .toString()

            else -> DateTime(millis)
                    .toDateTimeISO()
                    .toString()
        }
    }

    fun beginningOfToday(): String {
        return DateTime()
                .withTimeAtStartOfDay()
                .toDateTimeISO()
                .toString()
    }

    fun endOfToday(): String {
        return DateTime()
                .plusDays(1)
                .withTimeAtStartOfDay()
                .toDateTimeISO()
                .toString()
    }

    /**
     * The same boundary as endOfToday, returned as epoch millis.
     */
    fun endOfTodayInMillis(): Long {
        return DateTime()
                .plusDays(1)
                .withTimeAtStartOfDay()
                .millis
    }

}
