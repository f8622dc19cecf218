package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap

/**
 * Reaction counts by name as a JSON object in one column; null or empty text gives an empty map.
 */
class EkoReactionMapConverter {
    @TypeConverter
    fun stringToStringIntMap(value: String?): AmityReactionMap =
        if (value.isNullOrEmpty()) AmityReactionMap() else EkoGson.get().fromJson(value, AmityReactionMap::class.java) ?: AmityReactionMap()

    @TypeConverter
    fun stringIntMapToString(map: AmityReactionMap?): String = EkoGson.get().toJson(map ?: AmityReactionMap())
}
