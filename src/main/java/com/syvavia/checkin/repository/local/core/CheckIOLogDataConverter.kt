/*
 * Room type converters for a log and its two location types, each pair writing its object as JSON
 * text with one Gson instance and parsing that text back into the named class.
 */
package com.syvavia.checkin.repository.local.core

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.syvavia.checkin.repository.local.entity.CheckIOLocation
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOSelectedLocation

/**
 * Stores a log and the locations inside a log as JSON text columns; null stays null.
 */
class CheckIOLogDataConverter {

  /**
   * One instance is shared by all six methods, so every column here uses the same default Gson
   * field mapping.
   */
  private val gson = Gson()

  @TypeConverter
  fun fromCheckIOLog(log: CheckIOLog?): String? = log?.let { gson.toJson(it) }

  /**
   * Parsing expects the JSON layout that fromCheckIOLog writes; a null column gives a null log
   * without calling Gson.
   */
  @TypeConverter
  fun toCheckIOLog(value: String?): CheckIOLog? = value?.let { gson.fromJson(it, CheckIOLog::class.java) }

  @TypeConverter
  fun fromLocation(location: CheckIOLocation?): String? = location?.let { gson.toJson(it) }

  @TypeConverter
  fun toLocation(value: String?): CheckIOLocation? = value?.let { gson.fromJson(it, CheckIOLocation::class.java) }

  @TypeConverter
  fun fromSelectedLocation(location: CheckIOSelectedLocation?): String? = location?.let { gson.toJson(it) }

  /**
   * Reading builds a CheckIOSelectedLocation even from text written by fromLocation, because Gson
   * maps by field name and does not check which type wrote the text.
   */
  @TypeConverter
  fun toSelectedLocation(value: String?): CheckIOSelectedLocation? =
    value?.let { gson.fromJson(it, CheckIOSelectedLocation::class.java) }
}
