/*
 * Maps AudioMode to a boolean column for Room: an enabled mode stores true, while a disabled or
 * null mode stores false and reads back as OFF.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.AudioMode;

public class AudioModeConverter {

    @TypeConverter
    public static AudioMode toMode(boolean mode) {
        return mode ? AudioMode.ON : AudioMode.OFF;
    }

    @TypeConverter
    public static boolean fromMode(AudioMode audioMode) {
        return audioMode != null && audioMode.isEnabled();
    }
}
