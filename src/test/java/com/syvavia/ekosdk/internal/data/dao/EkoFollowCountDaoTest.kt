/*
 * Tests EkoFollowCountDao_Impl against an in-memory database holding only user_follow_count, keyed
 * by userId with nullable count columns. One test sets the follower and pending counts through
 * their own update methods and checks that the following count is untouched. The other inserts
 * twice for one user to see the second row replace the first, then empties the table.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors
import org.robolectric.RuntimeEnvironment

/** Hosts EkoFollowCountDao_Impl on the user_follow_count table as UserDatabase_Impl creates it. */
abstract class FollowCountTestDatabase : RoomDatabase() {
    fun followCountDao(): EkoFollowCountDao = EkoFollowCountDao_Impl(this)
}

class FollowCountTestDatabase_Impl : FollowCountTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `user_follow_count` (`userId` TEXT NOT NULL, `followerCount` INTEGER, `followingCount` INTEGER, `pendingCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "user_follow_count")

    override fun clearAllTables() = Unit
}

/**
 * The follow counts of users (follow repository and follow events): a user's row is read by id,
 * and each of the three counts can be set on its own.
 */
@RunWith(RobolectricTestRunner::class)
class EkoFollowCountDaoTest {

    /**
     * Each test instance builds its own in-memory database, which tearDown closes after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FollowCountTestDatabase::class.java)
        // its own query thread: the shared IO pool may be held by other tests' paged lists
        .setQueryExecutor(Executors.newSingleThreadExecutor()).allowMainThreadQueries().build()
    private val dao = db.followCountDao()

    @After
    fun tearDown() = db.close()

    @Test
    fun eachCountIsSetOnItsOwn() {
        dao.insert(EkoFollowCountEntity(userId = "u1", followerCount = 2, followingCount = 3, pendingCount = 0))

        dao.updateFollowerCount("u1", 5)
        // Only followerCount and pendingCount change; followingCount stays at 3 from the insert.
        dao.updatePendingCount("u1", 1)

        // getById is read through the first value of its Rx stream. u2 has no row, so getByIdNow
        // gives null.
        val count = dao.getById("u1").blockingFirst()
        assertEquals(5, count.followerCount)
        assertEquals(3, count.followingCount)
        assertEquals(1, count.pendingCount)
        assertNull(dao.getByIdNow("u2"))
    }

    @Test
    fun aRowIsReplacedAndDeleted() {
        dao.insert(EkoFollowCountEntity(userId = "u1", followerCount = 2, followingCount = 3, pendingCount = 0))
        // Same userId as the row above. The test expects this insert to replace that row rather
        // than fail on the primary key, so followerCount goes from 2 to null and followingCount
        // from 3 to 7.
        dao.insert(EkoFollowCountEntity(userId = "u1", followerCount = null, followingCount = 7, pendingCount = 0))

        val count = dao.getByIdNow("u1")
        assertNull(count.followerCount)
        assertEquals(7, count.followingCount)

        // deleteAll empties the whole table, so u1's row is gone.
        dao.deleteAll()
        assertNull(dao.getByIdNow("u1"))
    }
}
