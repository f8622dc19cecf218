/*
 * Stores CameraMode in Room as its string key, resolved back through fromKey; a null mode becomes
 * a null column.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.CameraMode;

public class CameraModeConverter {

    @TypeConverter
    public static CameraMode toMode(String mode) {
        return CameraMode.fromKey(mode);
    }

    @TypeConverter
    public static String fromMode(CameraMode cameraMode) {
        return cameraMode != null ? cameraMode.getKey() : null;
    }
}
