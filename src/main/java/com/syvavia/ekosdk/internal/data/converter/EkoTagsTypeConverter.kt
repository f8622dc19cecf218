package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.AmityTags

/**
 * The tags as a JSON array in one column; null or empty text gives an empty list.
 */
class EkoTagsTypeConverter {
    private val strings = StringListConverter()

    @TypeConverter
    fun stringToEkoTags(value: String?): AmityTags = AmityTags(strings.stringToStringList(value?.takeIf { it.isNotEmpty() }) ?: emptyList())

    @TypeConverter
    fun ekoTagsToString(tags: AmityTags?): String = strings.stringListToString(tags?.toList() ?: emptyList())
}
