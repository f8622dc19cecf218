/*
 * Stores NetworkQuality in Room as its integer key, resolved back through fromKey, so the column
 * holds numbers rather than names.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.model.NetworkQuality;

public class NetworkQualityConverter {

    @TypeConverter
    public static NetworkQuality toState(int state) {
        return NetworkQuality.fromKey(state);
    }

    @TypeConverter
    public static int fromState(NetworkQuality networkQuality) {
        return networkQuality.getKey();
    }
}
