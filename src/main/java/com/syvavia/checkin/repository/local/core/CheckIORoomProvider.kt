/*
 * Lazily builds one database per process and returns that same instance on every later call.
 */
package com.syvavia.checkin.repository.local.core

import android.app.Application

import androidx.room.Room

object CheckIORoomProvider {

  @Volatile
  private var service: CheckIODatabaseService? = null

  fun provide(application: Application): CheckIODatabaseService {
    // Double-checked locking: the @Volatile read skips the lock once the instance is set, and the
    // second check inside the lock stops two threads from both building it.
    return service ?: synchronized(this) {
      service ?: create(application).also { service = it }
    }
  }

  private fun create(app: Application): CheckIORoomDB {
    return Room.databaseBuilder(app.applicationContext, CheckIORoomDB::class.java, dbFileName(app))
      .fallbackToDestructiveMigration()
      .allowMainThreadQueries()
      .build()
  }

  private fun dbFileName(app: Application): String {
    return "${app.packageName}_checkio_db"
  }
}
