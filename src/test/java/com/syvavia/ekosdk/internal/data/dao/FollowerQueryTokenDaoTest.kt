/*
 * Tests FollowerQueryTokenDao_Impl against an in-memory Room database whose only table is created
 * by hand in the open helper's onCreate. Each test instance builds its own database, and @After
 * closes it. Every test follows the same steps: it inserts tokens and blocks on each Completable,
 * then reads tokens back by a key map of user and filter apiKey.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatusFilter
import com.syvavia.ekosdk.internal.data.model.FollowerQueryToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hosts FollowerQueryTokenDao_Impl on the follower_query_token table as UserDatabase_Impl creates it. */
abstract class FollowerTokenTestDatabase : RoomDatabase() {
    internal fun tokenDao(): FollowerQueryTokenDao = FollowerQueryTokenDao_Impl(this)
}

/**
 * Room's builder loads this class by name, the abstract class's name plus "_Impl", so both names
 * must stay in step.
 */
class FollowerTokenTestDatabase_Impl : FollowerTokenTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The primary key is userId, filter and pageNumber together, so a second
                        // token for the same page collides with the first one.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `follower_query_token` (`userId` TEXT NOT NULL, `filter` TEXT NOT NULL, `previous` TEXT, `next` TEXT, `pageNumber` INTEGER NOT NULL, `ids` TEXT, `updatedAt` TEXT, PRIMARY KEY(`userId`, `filter`, `pageNumber`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "follower_query_token")

    override fun clearAllTables() = Unit
}

/**
 * The page tokens of a user's follower list (FollowerRxRemoteMediator): stored per user, status
 * filter and page, found as first, last or by page number under those keys.
 */
@RunWith(RobolectricTestRunner::class)
class FollowerQueryTokenDaoTest {

    /**
     * allowMainThreadQueries lets the tests call blockingGet on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FollowerTokenTestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.tokenDao()

    /**
     * Every token gets the ACCEPTED filter so that keys() matches it, and ids encodes the user and
     * page, for example "u1-2".
     */
    private fun token(userId: String, page: Int, previous: String?, next: String?) = FollowerQueryToken().apply {
        this.userId = userId
        filter = AmityFollowStatusFilter.ACCEPTED
        pageNumber = page
        this.previous = previous
        this.next = next
        ids = listOf("$userId-$page")
    }

    /**
     * The filter key is the apiKey string, because that is what the TEXT filter column holds.
     */
    private fun keys(userId: String) = mapOf<String, Any?>("userId" to userId, "filter" to AmityFollowStatusFilter.ACCEPTED.apiKey)

    @After
    fun tearDown() = db.close()

    @Test
    fun tokensAreFoundUnderTheirQuery() {
        dao.insertToken(token("u1", 1, "p0", "n1")).blockingAwait()
        dao.insertToken(token("u1", 2, "p1", "n2")).blockingAwait()
        dao.insertToken(token("u2", 1, null, "m1")).blockingAwait()

        assertEquals(1, dao.getFirstQueryToken(keys("u1")).blockingGet().pageNumber)
        // u1's last token is page 2, so its ids are ["u1-2"].
        assertEquals(listOf("u1-2"), dao.getLastQueryToken(keys("u1")).blockingGet().ids)
        // the first page of u2 has nothing before it, so it is no token to page backwards from
        assertNull(dao.getFirstQueryToken(keys("u2")).blockingGet())
        assertEquals("m1", dao.getQueryTokenByPageNumber(keys("u2"), 1).blockingGet().next)
        // u2 has no page 2, so the lookup yields null.
        assertNull(dao.getQueryTokenByPageNumber(keys("u2"), 2).blockingGet())
    }

    @Test
    fun aPageStoredAgainReplacesTheOldToken() {
        dao.insertToken(token("u1", 1, "p0", "n1")).blockingAwait()
        // This token has the same key (u1, ACCEPTED, 1) as the first, so it replaces that row and
        // only next changes, to "n2".
        dao.insertToken(token("u1", 1, "p0", "n2")).blockingAwait()

        assertEquals("n2", dao.getFirstQueryToken(keys("u1")).blockingGet().next)
    }
}
