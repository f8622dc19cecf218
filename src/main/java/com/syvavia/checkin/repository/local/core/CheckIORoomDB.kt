/*
 * Declares the Room database that holds the six entity tables at schema version 1 and hands out
 * its generated DAO through store(). Room generates the concrete class. The registered type
 * converters let Room store field types that SQLite cannot hold directly.
 */
package com.syvavia.checkin.repository.local.core

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.syvavia.checkin.repository.local.entity.CheckIOVisited
import com.syvavia.checkin.repository.local.util.CheckIOActionDataConverter

@Database(
  entities = [
    CheckIOManager::class,
    CheckIOVisited::class,
    CheckIOLastAction::class,
    CheckIOLog::class,
    CheckIODirectReportUser::class,
    CheckIONotification::class
  ],
  version = 1
)
@TypeConverters(
  CheckIOActionDataConverter::class,
  CheckIOLastActionDataConverter::class,
  CheckIOLogDataConverter::class
)
/**
 * Callers see this only as CheckIODatabaseService, which declares no members, so they need this
 * type to reach store().
 */
abstract class CheckIORoomDB : RoomDatabase(), CheckIODatabaseService {
  abstract fun store(): CheckIODatabaseStore
}
