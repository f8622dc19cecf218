package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Stores times as ISO-8601 text in UTC, so that ordering by the column orders by time.
 */
public class DateTimeConverter {

    @TypeConverter
    public static DateTime toDateTime(String value) {
        return value != null ? new DateTime(value, DateTimeZone.UTC) : null;
    }

    @TypeConverter
    public static String fromDateTime(DateTime dateTime) {
        return dateTime != null ? dateTime.withZone(DateTimeZone.UTC).toString() : null;
    }
}
