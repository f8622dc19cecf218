package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.syvavia.ekosdk.EkoCategoryIds

/**
 * The category ids as a JSON array in one column; null or empty text gives an empty list.
 */
class EkoCategoriesTypeConverter {
    private val strings = StringListConverter()

    @TypeConverter
    fun stringToEkoCategories(value: String?): EkoCategoryIds = EkoCategoryIds(strings.stringToStringList(value?.takeIf { it.isNotEmpty() }) ?: emptyList())

    @TypeConverter
    fun ekoCategoriesToString(categoryIds: EkoCategoryIds?): String = strings.stringListToString(categoryIds?.toList() ?: emptyList())
}
