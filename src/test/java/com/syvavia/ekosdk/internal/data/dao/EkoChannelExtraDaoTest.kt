/*
 * Runs EkoChannelExtraDao_Impl against an in-memory Room database whose only table is
 * channel_extra, opened through ChannelExtraTestDatabase_Impl. JUnit makes a new test instance per
 * test, so the db field gives each test a fresh, empty database, and tearDown closes it
 * afterwards. The tests drive the DAO with inserts and with segment and status updates. They then
 * read rows back both with the blocking getters and through the first value of the Rx getters.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.EkoChannelReadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** Hosts EkoChannelExtraDao_Impl on the channel_extra table as UserDatabase_Impl creates it. */
abstract class ChannelExtraTestDatabase : RoomDatabase() {
    fun extraDao(): EkoChannelExtraDao = EkoChannelExtraDao_Impl(this)
}

/**
 * Room's builder finds this class by the database class name with _Impl appended. It creates the
 * table on first open and reports only channel_extra to the invalidation tracker.
 */
class ChannelExtraTestDatabase_Impl : ChannelExtraTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_extra` (`channelId` TEXT NOT NULL, `readStatus` TEXT, `localReadToSegment` INTEGER NOT NULL, `localLastMentionedSegment` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`channelId`))")
                    }

                    // Version 1 is the only version, so there is nothing to migrate.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Registering channel_extra lets the observing getters, such as getById, learn of writes to
     * that table.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "channel_extra")

    /**
     * Nothing to clear, because each test gets a new in-memory database.
     */
    override fun clearAllTables() = Unit
}

/**
 * The local read state of channels (channel reading, EkoSocket's restart of reading after a
 * reconnect): a channel gets its row once, its read segment and status change in place, and the
 * channels being read are found by status.
 */
@RunWith(RobolectricTestRunner::class)
class EkoChannelExtraDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChannelExtraTestDatabase::class.java)
        // its own query thread: the shared IO pool may be held by other tests' paged lists
        .setQueryExecutor(Executors.newSingleThreadExecutor()).allowMainThreadQueries().build()
    private val dao = db.extraDao()

    @After
    fun tearDown() = db.close()

    @Test
    fun readStateChangesInPlace() {
        dao.insertOrUpdate("c1")
        dao.insertOrUpdate("c2")
        dao.updateLocalReadToSegment("c1", 12)
        dao.updateReadStatus("c1", EkoChannelReadStatus.READING)
        // A second insertOrUpdate on an existing row must keep the segment and status set above.
        // The asserts below check both.
        dao.insertOrUpdate("c1")

        val extra = dao.getByIdNow("c1")
        assertEquals(12, extra.localReadToSegment)
        assertEquals(EkoChannelReadStatus.READING, extra.readStatus)
        assertEquals(listOf("c1"), dao.getAllIdsByReadStatus(EkoChannelReadStatus.READING).blockingGet())
        // c2 was only inserted and never updated, so its status stays null.
        assertNull(dao.getByIdNow("c2").readStatus)
    }

    @Test
    fun allStatusesAreResetAndRowsDeleted() {
        dao.insertOrUpdate("c1")
        dao.insertOrUpdate("c2")
        // updateAllReadStatuses touches every row, here both c1 and c2.
        dao.updateAllReadStatuses(EkoChannelReadStatus.NOT_READING)
        assertEquals(listOf("c1", "c2"), dao.getAllIdsByReadStatus(EkoChannelReadStatus.NOT_READING).blockingGet().sorted())

        dao.deleteAllFromChannel("c1")
        assertNull(dao.getByIdNow("c1"))
        // c2's row keeps its status after c1's rows are deleted. It is read here through the first
        // value of getById's stream.
        assertEquals(EkoChannelReadStatus.NOT_READING, dao.getById("c2").blockingFirst().readStatus)
    }
}
