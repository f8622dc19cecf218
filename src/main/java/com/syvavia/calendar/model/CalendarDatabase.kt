/*
 * Room database over EventEntity and SettingsEntity rows, stored in calendar.db, with Joda
 * date-time and duration columns mapped by the two converters. Callers get it through
 * invoke(context), which builds one shared instance on the first call and returns that same
 * instance on every later call. Each DAO comes from this instance.
 */
package com.syvavia.calendar.model

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syvavia.calendar.model.converter.DateTimeConverter
import com.syvavia.calendar.model.converter.DurationConverter

@Database(
    entities = [
        EventEntity::class,
        SettingsEntity::class
    ],
    version = 1,
    exportSchema = true
)
@TypeConverters(DateTimeConverter::class, DurationConverter::class)
abstract class CalendarDatabase : RoomDatabase() {

    abstract fun eventDao(): EventDao
    abstract fun settingsDao(): SettingsDao

    companion object {

        /**
         * Volatile, so a thread that reads instance outside the lock sees an instance another
         * thread has fully written.
         */
        @Volatile
        private var instance: CalendarDatabase? = null
        private val LOCK = Any()

        // Lazily creates the single database instance (double-checked locking).
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            instance ?: buildDatabase(context).also { instance = it }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context, CalendarDatabase::class.java, "calendar.db")
                .fallbackToDestructiveMigration()
                .build()
    }
}
