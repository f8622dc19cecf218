/*
 * Maps VideoMode to a boolean column for Room; a disabled or null mode stores false, so it reads
 * back as OFF rather than null.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.VideoMode;

public class VideoModeConverter {

    @TypeConverter
    public static VideoMode toMode(boolean mode) {
        return mode ? VideoMode.ON : VideoMode.OFF;
    }

    @TypeConverter
    public static boolean fromMode(VideoMode videoMode) {
        return videoMode != null && videoMode.isEnabled();
    }
}
