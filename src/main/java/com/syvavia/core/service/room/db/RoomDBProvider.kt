/*
 * Builds the app's Room database once and returns that same instance on every later call, using
 * double-checked locking on a volatile field so two threads racing on the first call cannot open
 * two databases.
 */
package com.syvavia.core.service.room.db

import android.app.Application
import androidx.room.Room

object RoomDBProvider {
    @Volatile
    private var room: RoomDBProduct? = null

    fun provide(application: Application): RoomDBProduct {
        return room ?: synchronized(this) {
            room ?: create(application).also {
                room = it
            }
        }
    }

    private fun create(application: Application): RoomDBProduct {
        return Room.databaseBuilder(
            application.applicationContext,
            RoomDBProduct::class.java,
            dbFileName(application)
        )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * For example, package com.example.app gives the file name com.example.app_db.
     */
    private fun dbFileName(application: Application): String {
        return application.packageName + "_db"
    }
}
