/*
 * Room DAO whose getSettings emits the first settings row, or completes empty when the table has
 * none.
 */
package com.syvavia.calendar.model

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface SettingsDao : CalendarDao<SettingsEntity> {

    @Query("SELECT * FROM SettingsEntity LIMIT 1")
    fun getSettings(): Maybe<SettingsEntity>
}
