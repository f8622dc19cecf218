package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions

/**
 * The permissions as a JSON array in one column; null or empty text gives an empty list.
 */
class EkoPermissionsTypeConverter {
    private val strings = StringListConverter()

    @TypeConverter
    fun stringToEkoPermissions(value: String?): AmityPermissions = AmityPermissions(strings.stringToStringList(value?.takeIf { it.isNotEmpty() }) ?: emptyList())

    @TypeConverter
    fun ekoPermissionsToString(permissions: AmityPermissions?): String = strings.stringListToString(permissions?.toList() ?: emptyList())
}
