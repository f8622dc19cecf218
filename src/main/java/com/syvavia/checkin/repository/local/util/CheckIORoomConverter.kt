/*
 * Lets Room store CheckIOAction values as their enum constant names.
 */
package com.syvavia.checkin.repository.local.util

import androidx.room.TypeConverter
import com.syvavia.checkin.entity.CheckIOAction

internal class CheckIOActionDataConverter {

    @TypeConverter
    fun toCheckIOAction(value: String) = CheckIOAction.valueOf(value)

    @TypeConverter
    fun fromCheckIOAction(action: CheckIOAction): String = action.name

}
