/*
 * Holds one process-wide Room database named "workflow-db" and hands out each data store through
 * an abstract accessor. Callers go through get, which returns the cached INSTANCE or falls into
 * the synchronized init to build it on first use. INSTANCE is volatile, so a database built on one
 * thread is seen by other threads without taking the lock. The builder uses destructive migration,
 * so a schema version change drops existing data instead of failing.
 */
package com.syvavia.workflow.model.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.syvavia.workflow.model.contact.impl.WorkflowContactRoomLocalDataStore
import com.syvavia.workflow.model.dailylog.impl.DailyLogLocalDataStoreImpl
import com.syvavia.workflow.model.directorygroup.WorkflowDirectoryRoomLocalDataStore
import com.syvavia.workflow.model.flow.impl.WorkflowRoomLocalDataStore
import com.syvavia.workflow.model.history.impl.StageHistoryDetailRoomLocalDataStore
import com.syvavia.workflow.model.homeview.impl.CustomHomeViewRoomLocalDataStore
import com.syvavia.workflow.model.querypattern.impl.SearchQueryPatternRoomLocalDataStore
import com.syvavia.workflow.model.schedule.impl.WorkflowScheduleLocalDataStoreImpl
import com.syvavia.workflow.model.template.impl.TemplateRoomLocalDataStore
import com.syvavia.workflow.model.test.impl.TestRoomLocalDataStore

/**
 * Each abstract accessor returns a data store tied to this database; WorkflowDirectoryRoomModule
 * reaches the directory and contact stores through these after calling get.
 */
abstract class WorkflowDatabase : RoomDatabase() {
    abstract fun getWorkflowRoomLocalDataStore(): WorkflowRoomLocalDataStore
    abstract fun getCustomHomeViewRoomLocalDataStore(): CustomHomeViewRoomLocalDataStore
    abstract fun getTemplateRoomLocalDataStore(): TemplateRoomLocalDataStore
    abstract fun getTestRoomLocalDataStore(): TestRoomLocalDataStore
    abstract fun getSearchRoomLocalDataStore(): SearchQueryPatternRoomLocalDataStore
    abstract fun getWorkflowContactRoomLocalDataStore(): WorkflowContactRoomLocalDataStore
    abstract fun getWorkflowDirectoryRoomLocalDataStore(): WorkflowDirectoryRoomLocalDataStore
    abstract fun getStageHistoryDetailRoomLocalDataStore(): StageHistoryDetailRoomLocalDataStore
    abstract fun getWorkflowScheduleLocalDataStoreImpl(): WorkflowScheduleLocalDataStoreImpl
    abstract fun getDailyLogLocalDataStoreImpl(): DailyLogLocalDataStoreImpl

    companion object {

        /**
         * Volatile makes a write from init visible to the next unlocked read in get; the property
         * is public and mutable, so any code can replace or clear it.
         */
        @Volatile
        var INSTANCE: WorkflowDatabase? = null

        /**
         * Synchronized on the companion so only one builder runs at a time, and it rechecks
         * INSTANCE first.
         */
        @Synchronized
        private fun init(context: Context): WorkflowDatabase? {
            INSTANCE?.let { return it }
            // Only the context passed on the first build is used; later calls with other contexts
            // get the same database.
            INSTANCE = Room
                .databaseBuilder(
                    context,
                    WorkflowDatabase::class.java,
                    "workflow-db"
                )
                .fallbackToDestructiveMigration()
                .build()

            return INSTANCE
        }

        /**
         * The null check runs outside the lock, so two threads can both see null and both call
         * init, which rechecks under the lock so only one database is built. Callers assume a
         * non-null result.
         */
        fun get(context: Context): WorkflowDatabase? {
            INSTANCE = INSTANCE ?: init(context)
            return INSTANCE
        }
    }
}
