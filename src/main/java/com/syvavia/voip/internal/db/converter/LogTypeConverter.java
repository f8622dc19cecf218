/*
 * Stores LogType in Room as its string key, resolved back through fromKey; a null type becomes a
 * null column.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.LogType;

public class LogTypeConverter {

    @TypeConverter
    public static LogType toMode(String mode) {
        return LogType.fromKey(mode);
    }

    @TypeConverter
    public static String fromMode(LogType logType) {
        return logType != null ? logType.getKey() : null;
    }
}
