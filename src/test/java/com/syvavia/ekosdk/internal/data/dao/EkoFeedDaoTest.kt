/*
 * Tests EkoFeedDao_Impl against an in-memory database holding only the feed table, keyed by
 * feedId. The feed helper gives every row the same fixed createdAt, so a test can check that
 * timestamps survive the TEXT column. One test looks up community feeds by target and feed type.
 * The other reads rows by id, replaces a row's count and then deletes the row.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.internal.entity.FeedEntity
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** Hosts EkoFeedDao_Impl on the feed table as UserDatabase_Impl creates it. */
abstract class FeedTestDatabase : RoomDatabase() {
    fun feedDao(): EkoFeedDao = EkoFeedDao_Impl(this)
}

class FeedTestDatabase_Impl : FeedTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `feed` (`feedId` TEXT NOT NULL, `feedType` TEXT, `targetId` TEXT, `targetType` TEXT, `postCount` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`feedId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "feed")

    override fun clearAllTables() = Unit
}

/**
 * The feed store CommunityRepository.getPostCount reads and the feed persister writes: a
 * community's feed is found by community and feed type, rows are found by id, updates replace
 * the count.
 */
@RunWith(RobolectricTestRunner::class)
class EkoFeedDaoTest {

    /**
     * Each test instance builds its own database, which tearDown closes.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FeedTestDatabase::class.java)
        // its own query thread: the shared IO pool may be held by other tests' paged lists
        .setQueryExecutor(Executors.newSingleThreadExecutor()).allowMainThreadQueries().build()
    private val dao = db.feedDao()

    /**
     * Builds one feed row: targetType and targetId name whose feed it is, and feedType tells apart
     * feeds of the same target.
     */
    private fun feed(id: String, targetType: String, targetId: String, feedType: String, count: Int) =
        FeedEntity().apply {
            feedId = id
            this.targetType = targetType
            this.targetId = targetId
            this.feedType = feedType
            postCount = count
            createdAt = DateTime(1_600_000_000_000L)
        }

    @After
    fun tearDown() = db.close()

    @Test
    fun communityFeedIsFoundByCommunityAndFeedType() {
        // f3 has the same targetId c1 but a user target type, so neither community lookup below
        // may match it.
        dao.insert(listOf(
            feed("f1", "community", "c1", "published", 3),
            feed("f2", "community", "c1", "reviewing", 1),
            feed("f3", "user", "c1", "published", 9)
        ))

        // With c1 fixed, the feed type picks between f1 (count 3) and f2 (count 1).
        assertEquals(3, dao.getCommunityFeed("c1", "published").blockingFirst().postCount)
        assertEquals(1, dao.getCommunityFeed("c1", "reviewing").blockingFirst().postCount)
    }

    @Test
    fun rowsAreReadByIdAndUpdatedInPlace() {
        dao.insert(feed("f1", "community", "c1", "published", 3))
        dao.insert(feed("f2", "user", "u1", "published", 5))

        // f9 has no row and is simply left out of the result. The ids are sorted because the row
        // order is not part of the expectation.
        assertEquals(listOf("f1", "f2"), dao.getByIdsNow(listOf("f1", "f2", "f9")).map { it.feedId }.sorted())
        assertNull(dao.getByIdNow("f9"))

        // Same id f1 with count 4, so update changes the stored row rather than adding one.
        dao.update(feed("f1", "community", "c1", "published", 4))
        val stored = dao.getByIdNow("f1")
        assertEquals(4, stored.postCount)
        // createdAt went in as 1_600_000_000_000 ms through a TEXT column and is compared by
        // millis after reading back.
        assertEquals(DateTime(1_600_000_000_000L).millis, stored.createdAt!!.millis)

        // delete takes the entity as it was read back; afterwards the lookup by id gives null.
        dao.delete(stored)
        assertNull(dao.getByIdNow("f1"))
    }
}
