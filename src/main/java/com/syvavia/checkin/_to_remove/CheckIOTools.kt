/*
 * Formats epoch milliseconds as ISO 8601 strings with Joda-Time. The nullable overload returns
 * null for null input and otherwise delegates. START_OF_DAY and END_OF_DAY snap the time to local
 * midnight.
 */
package com.syvavia.checkin._to_remove

import org.joda.time.DateTime

object CheckIOTools {
    fun toIso8601(millis: Long?, conversionStrategy: CheckIODateConversionStrategy): String? {
        return if (millis != null)
            toIso8601(millis, conversionStrategy)
        else
            null
    }

    fun toIso8601(millis: Long, conversionStrategy: CheckIODateConversionStrategy) : String  {
        return when (conversionStrategy) {
            CheckIODateConversionStrategy.START_OF_DAY ->
                DateTime(millis).withTimeAtStartOfDay().toDateTimeISO().toString()
            // END_OF_DAY gives midnight at the start of the following day, not the last instant of
            // the same day.
            CheckIODateConversionStrategy.END_OF_DAY ->
                DateTime(millis).plusDays(1).withTimeAtStartOfDay().toDateTimeISO().toString()
            else -> DateTime(millis).toDateTimeISO().toString()
        }
    }
}
