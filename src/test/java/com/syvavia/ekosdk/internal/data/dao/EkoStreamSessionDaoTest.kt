/*
 * Tests EkoStreamSessionDao_Impl against an in-memory database holding only stream_session, in
 * which syncState is stored as a TEXT key. The session helper gives every row the same watch
 * seconds and start time, so reads can check that they round trip. One test finds sessions by a
 * set of state keys. The other moves every session of one state to another with updateSyncState
 * and counts both states afterwards.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.stream.StreamSessionSyncState
import com.syvavia.ekosdk.stream.entity.EkoStreamSessionEntity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** Hosts EkoStreamSessionDao_Impl on the stream_session table as UserDatabase_Impl creates it. */
abstract class StreamSessionTestDatabase : RoomDatabase() {
    fun sessionDao(): EkoStreamSessionDao = EkoStreamSessionDao_Impl(this)
}

class StreamSessionTestDatabase_Impl : StreamSessionTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `stream_session` (`sessionId` TEXT NOT NULL, `streamId` TEXT, `title` TEXT, `watchSeconds` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `resolution` TEXT, `syncState` TEXT NOT NULL, `syncedAt` TEXT, `retryCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`sessionId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "stream_session")

    override fun clearAllTables() = Unit
}

/**
 * The watch sessions of live streams that the SDK reports later (SendStreamSessionUseCase): the
 * pending ones are found by sync state, and a whole state moves on at once.
 */
@RunWith(RobolectricTestRunner::class)
class EkoStreamSessionDaoTest {

    /**
     * Each test instance builds its own database, which tearDown closes.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), StreamSessionTestDatabase::class.java)
        // its own query thread: the shared IO pool may be held by other tests' paged lists
        .setQueryExecutor(Executors.newSingleThreadExecutor()).allowMainThreadQueries().build()
    private val dao = db.sessionDao()

    /**
     * Stores state.key rather than the enum because syncState is a string column. getAll is
     * queried by keys as well.
     */
    private fun session(id: String, state: StreamSessionSyncState) = EkoStreamSessionEntity().apply {
        sessionId = id
        streamId = "s1"
        watchSeconds = 42
        startTime = DateTime(1_700_000_000_000L)
        syncState = state.key
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun sessionsAreFoundBySyncState() {
        dao.insert(listOf(session("a", StreamSessionSyncState.PENDING), session("b", StreamSessionSyncState.PENDING)))
        // Session c gets the last declared state. The pending query must leave it out, which holds
        // only while that state differs from PENDING.
        dao.insert(session("c", StreamSessionSyncState.values().last()))

        // getAll takes an array of state keys and here finds the sessions keyed PENDING, which are
        // a and b.
        val pending = dao.getAll(arrayOf(StreamSessionSyncState.PENDING.key)).blockingFirst()
        assertEquals(listOf("a", "b"), pending.map { it.sessionId }.sorted())
        // watchSeconds is compared as a Long, and startTime is compared in millis after passing
        // through its TEXT column.
        assertEquals(42L, dao.getById("a").blockingFirst().watchSeconds)
        assertEquals(1_700_000_000_000L, dao.getById("a").blockingFirst().startTime!!.millis)
    }

    @Test
    fun aWholeStateMovesOn() {
        // The first declared state other than PENDING, so the enum needs at least two values for
        // this test.
        val next = StreamSessionSyncState.values().first { it != StreamSessionSyncState.PENDING }
        dao.insert(listOf(session("a", StreamSessionSyncState.PENDING), session("b", StreamSessionSyncState.PENDING)))

        // Unlike getAll, updateSyncState takes the enums themselves and moves every PENDING row in
        // one call.
        dao.updateSyncState(StreamSessionSyncState.PENDING, next)

        // After the move no session is left in PENDING, and both a and b are found under next.
        assertEquals(0, dao.getAll(arrayOf(StreamSessionSyncState.PENDING.key)).blockingFirst().size)
        assertEquals(2, dao.getAll(arrayOf(next.key)).blockingFirst().size)
    }
}
