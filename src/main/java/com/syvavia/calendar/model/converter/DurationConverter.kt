package com.syvavia.calendar.model.converter

import androidx.room.TypeConverter
import org.joda.time.Duration

/**
 * Stores a duration as its length in millis.
 */
class DurationConverter {

    @TypeConverter
    fun toDuration(millis: Long): Duration {
        return Duration(millis)
    }

    @TypeConverter
    fun toMillis(duration: Duration): Long {
        return duration.millis
    }
}
