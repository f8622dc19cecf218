/*
 * Room type converters that store a last check-in time and a notification actor as Gson JSON text
 * and parse that text back into the same class when a row is read.
 */
package com.syvavia.checkin.repository.local.core

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.syvavia.checkin.entity.CheckIOActor
import com.syvavia.checkin.repository.local.entity.LastCheckInTime

/**
 * Stores a direct report's last check-in action and a notification's actor as JSON text columns.
 */
class CheckIOLastActionDataConverter {

  private val gson = Gson()

  /**
   * The time pair is nullable, so a null time becomes SQL NULL and reads back as null; the actor
   * pair accepts and returns only non-null values.
   */
  @TypeConverter
  fun fromLastCheckInTime(time: LastCheckInTime?): String? = time?.let { gson.toJson(it) }

  @TypeConverter
  fun toLastCheckInTime(value: String?): LastCheckInTime? = value?.let { gson.fromJson(it, LastCheckInTime::class.java) }

  @TypeConverter
  fun fromActor(actor: CheckIOActor): String = gson.toJson(actor)

  @TypeConverter
  fun toActor(value: String): CheckIOActor = gson.fromJson(value, CheckIOActor::class.java)
}
