/*
 * Maps SpeakerMode to a boolean column for Room: an enabled mode stores true, while a disabled or
 * null mode stores false and reads back as OFF.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.SpeakerMode;

public class SpeakerModeConverter {

    @TypeConverter
    public static SpeakerMode toMode(boolean mode) {
        return mode ? SpeakerMode.ON : SpeakerMode.OFF;
    }

    @TypeConverter
    public static boolean fromMode(SpeakerMode speakerMode) {
        return speakerMode != null && speakerMode.isEnabled();
    }
}
