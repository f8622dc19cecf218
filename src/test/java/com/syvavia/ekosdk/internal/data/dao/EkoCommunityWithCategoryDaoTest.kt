/*
 * Checks EkoCommunityWithCategoryDao_Impl against an in-memory database holding only the category
 * link table, keyed by the pair of community and category id. The test stores links and prunes one
 * community with retainAll. It then writes that community's current categories back with insert
 * and reads the whole table through links to compare.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.syvavia.ekosdk.internal.data.model.EkoCategoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hosts EkoCommunityWithCategoryDao_Impl on the category table as UserDatabase_Impl creates it. */
abstract class CategoryTestDatabase : RoomDatabase() {
    fun categoryDao(): EkoCommunityWithCategoryDao = EkoCommunityWithCategoryDao_Impl(this)
}

/**
 * Loaded by Room's builder for CategoryTestDatabase. It creates the category table on first open
 * and tracks only that table.
 */
class CategoryTestDatabase_Impl : CategoryTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`communityId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`communityId`, `categoryId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "category")

    override fun clearAllTables() = Unit
}

/**
 * The links of communities to their categories that EkoCommunityDao refreshes on every write:
 * links to categories a community no longer has go, the others stay.
 */
@RunWith(RobolectricTestRunner::class)
class EkoCommunityWithCategoryDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CategoryTestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.categoryDao()

    /**
     * Reads every link straight from the table as community/category strings, sorted by both ids
     * so the expected list is fixed.
     */
    private fun links(): List<String> {
        val cursor = db.query("SELECT communityId, categoryId FROM category ORDER BY communityId, categoryId", null)
        return cursor.use { generateSequence { if (it.moveToNext()) "${it.getString(0)}/${it.getString(1)}" else null }.toList() }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun onlyTheCurrentCategoriesOfACommunityStay() {
        dao.insert(listOf(EkoCategoryEntity.create("c1", "k1"), EkoCategoryEntity.create("c1", "k2"), EkoCategoryEntity.create("c2", "k1")))

        // For c1 only k2 survives: k1 is not in the array and goes, and k3 has no row yet. c2's k1
        // link is untouched because retainAll is scoped to c1.
        dao.retainAll("c1", arrayOf("k2", "k3"))
        // The test expects the existing c1/k2 link to be written again without an error and
        // without a second row, while k3 is added.
        dao.insert(listOf(EkoCategoryEntity.create("c1", "k2"), EkoCategoryEntity.create("c1", "k3")))

        assertEquals(listOf("c1/k2", "c1/k3", "c2/k1"), links())
    }
}
