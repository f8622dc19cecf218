package com.syvavia.ekosdk.internal.data.converter

import androidx.room.TypeConverter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * The roles as a JSON array in one column; null or empty text gives an empty list.
 */
class EkoRolesTypeConverter {
    private val strings = StringListConverter()

    @TypeConverter
    fun stringToEkoRoles(value: String?): AmityRoles = AmityRoles(strings.stringToStringList(value?.takeIf { it.isNotEmpty() }) ?: emptyList())

    @TypeConverter
    fun ekoRolesToString(roles: AmityRoles?): String = strings.stringListToString(roles?.toList() ?: emptyList())
}
