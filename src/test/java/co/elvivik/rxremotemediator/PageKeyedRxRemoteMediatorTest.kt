/*
 * Tests PageKeyedRxRemoteMediator against a hand-written Room database. TokenTestDatabase_Impl
 * creates the token and paging-id tables that AmityQueryTokenDao_Impl reads, plus an item table.
 * The mediator fetches pages from the pages map, records each token in fetched, and stores what it
 * gets through the DAO. pagedIds then runs the SQL that generateSqlQuery builds for the same
 * parameters and nonce 103, reading the stored order back. Each test fills the items and pages
 * before loading.
 */
package co.elvivik.rxremotemediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import org.robolectric.RuntimeEnvironment
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Hosts the given AmityQueryTokenDao_Impl on the two tables it reads, plus a table of items. */
abstract class TokenTestDatabase : RoomDatabase() {
    /**
     * Builds the DAO directly on this database instead of through a generated accessor.
     */
    fun queryTokenDao(): AmityQueryTokenDao = AmityQueryTokenDao_Impl(this)
}

/**
 * Room.inMemoryDatabaseBuilder looks up the class named after TokenTestDatabase with an _Impl
 * suffix, so this name must match.
 */
class TokenTestDatabase_Impl : TokenTestDatabase() {
    /**
     * Opens the SQLite helper at schema version 1 and creates the tables in onCreate. There are no
     * migrations, so onUpgrade does nothing.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // Tokens are keyed by query hash, nonce and page number, so each page of
                        // one query has one row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_query_token` (`next` TEXT, `previous` TEXT, `pageNumber` INTEGER NOT NULL, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `pageNumber`))")
                        // Each fetched id is stored with a position under the same hash and nonce.
                        // That position keeps the fetch order that pagedIds is expected to return.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `amity_paging_id` (`id` TEXT, `hash` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`hash`, `nonce`, `position`))")
                        // The key spans both columns, so one itemId can exist in two groups, as
                        // the first test needs.
                        db.execSQL("CREATE TABLE `item` (`itemId` TEXT NOT NULL, `groupId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `groupId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Lists the three tables so Room can track writes to them.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "amity_query_token", "amity_paging_id", "item")

    override fun clearAllTables() = Unit
}

/**
 * A page-keyed query through the mediator, the token DAO and the paging DAO's SQL: pages stored
 * under the query's parameters come back in order, a refresh drops later pages, errors are results.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class PageKeyedRxRemoteMediatorTest {

    /**
     * Main-thread queries are allowed because every DAO call here is awaited with blockingGet on
     * the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TokenTestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val params = mapOf<String, Any>("groupId" to "g", "roles" to listOf("member"))

    /** The server: page token to (ids, next token); the first page is under "". */
    private val pages = mutableMapOf<String, Pair<List<String>, String?>>()
    /**
     * Records each token the mediator asked for, in call order.
     */
    private val fetched = mutableListOf<String>()

    /**
     * The nonce 103 must match the one passed to generateSqlQuery and the DAO lookups below.
     */
    private val mediator = object : PageKeyedRxRemoteMediator<String, AmityQueryToken>(103, params, db.queryTokenDao()) {
        override fun fetchFirstPage(pageSize: Int) = fetchByToken("")

        override fun fetchByToken(token: String): Single<AmityQueryToken> {
            fetched.add(token)
            // An unknown token becomes a failed Single, which the last test expects to surface as
            // MediatorResult.Error.
            val page = pages[token] ?: return Single.error(IllegalStateException("no page $token"))
            return Single.just(AmityQueryToken(params, page.first, page.second))
        }
    }

    /**
     * Only generateSqlQuery is used; the object exists to reach it, and queryPagingData is never
     * called.
     */
    private val pagingDao = object : AmityPagingDao<String> {
        override fun queryPagingData(sqlQuery: SimpleSQLiteQuery) = throw UnsupportedOperationException()
    }

    @After
    fun close() = db.close()

    /**
     * Passes an empty PagingState with page size 2 and blocks for the result.
     */
    private fun load(type: LoadType): MediatorResult =
        mediator.loadSingle(type, PagingState(emptyList(), null, PagingConfig(2), 0)).blockingGet()

    /** The item ids that the paging DAO's query for the same parameters returns, in order. */
    private fun pagedIds(queryParameters: Map<String, Any> = params): List<String> {
        // Builds the query over item's itemId column, filtered to groupId g, for the given
        // parameters and nonce 103.
        val query = pagingDao.generateSqlQuery("item", "itemId", mapOf("groupId" to "g"), queryParameters, 103)
        // Reads every row's itemId in cursor order; use closes the cursor.
        return db.query(query).use { c -> List(c.count) { c.moveToNext(); c.getString(c.getColumnIndexOrThrow("itemId")) } }
    }

    /**
     * Throws ClassCastException if the load returned an Error instead of a Success.
     */
    private fun ended(result: MediatorResult) = (result as MediatorResult.Success).endOfPaginationReached

    @Test
    fun pagesComeBackInOrderUnderTheirParameters() {
        // Four items in group g, of which only c, a and b are fetched, so x must not be listed.
        listOf("a", "b", "c", "x").forEach { db.openHelper.writableDatabase.execSQL("insert into item values ('$it', 'g')") }
        // The same id b in another group must not make b appear twice.
        db.openHelper.writableDatabase.execSQL("insert into item values ('b', 'other')")
        pages[""] = listOf("c", "a") to "p2"
        pages["p2"] = listOf("b") to null

        // Refresh stores the first page and its next token p2, so paging has not ended.
        assertEquals(false, ended(load(LoadType.REFRESH)))
        // A prepend ends at once and fetches nothing, as fetched shows below.
        assertEquals(true, ended(load(LoadType.PREPEND)))
        // Append fetches p2, whose null next token ends the paging.
        assertEquals(true, ended(load(LoadType.APPEND)))
        assertEquals(listOf("c", "a", "b"), pagedIds())
        // Without the roles entry the parameters differ, so nothing stored matches them.
        assertEquals(emptyList<String>(), pagedIds(mapOf("groupId" to "g")))

        // the last page has no next token: nothing more is fetched
        assertEquals(true, ended(load(LoadType.APPEND)))
        // Only the refresh and the first append fetched anything; the second append found no next
        // token and made no call.
        assertEquals(listOf("", "p2"), fetched)
        // Page 0's stored next token is p2.
        assertEquals("p2", db.queryTokenDao().getTokenByPageNumber(0, params, 103).blockingGet())
    }

    @Test
    fun refreshDropsTheLaterPages() {
        listOf("a", "b", "c").forEach { db.openHelper.writableDatabase.execSQL("insert into item values ('$it', 'g')") }
        pages[""] = listOf("a", "b") to "p2"
        pages["p2"] = listOf("c") to null
        load(LoadType.REFRESH)
        load(LoadType.APPEND)

        // The first page now holds only b.
        pages[""] = listOf("b") to "p2"
        assertEquals(false, ended(load(LoadType.REFRESH)))
        // Items a and c are gone because the refresh replaced page 0's ids and dropped page 1.
        assertEquals(listOf("b"), pagedIds())
        // The last stored token is page 0 again, so the p2 row was removed.
        assertEquals(0, db.queryTokenDao().getLastQueryToken(params, 103).blockingGet()!!.pageNumber)
    }

    @Test
    fun aFailedFetchIsAnErrorResult() {
        // No pages are served, so the refresh's fetch fails and comes back as an Error result
        // rather than a thrown exception.
        assertTrue(load(LoadType.REFRESH) is MediatorResult.Error)
        // nothing stored: an append fetches the first page, which fails here too
        assertTrue(load(LoadType.APPEND) is MediatorResult.Error)
        // Two fetches of the first page, one per load, show that the failed refresh stored no
        // token.
        assertEquals(listOf("", ""), fetched)
    }
}
