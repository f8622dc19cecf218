/*
 * Tests EkoFileDao_Impl against an in-memory database holding only the file table, keyed by
 * fileId, in which attributes is a TEXT column. One test stores a file with a JSON object as its
 * attributes. It checks that the type, URL and JSON property read back unchanged and that an
 * unknown id gives null.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.google.gson.JsonObject
import com.syvavia.ekosdk.internal.EkoFileEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hosts EkoFileDao_Impl on the file table as UserDatabase_Impl creates it. */
abstract class FileTestDatabase : RoomDatabase() {
    fun fileDao(): EkoFileDao = EkoFileDao_Impl(this)
}

/**
 * Loaded by Room's builder for FileTestDatabase. It creates the file table on first open and has
 * only version 1, so onUpgrade does nothing.
 */
class FileTestDatabase_Impl : FileTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `file` (`fileId` TEXT NOT NULL, `fileUrl` TEXT, `filePath` TEXT, `type` TEXT, `attributes` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`fileId`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "file")

    override fun clearAllTables() = Unit
}

/**
 * The file records that avatars, images and post attachments point at: stored with their JSON
 * attributes and read back by id.
 */
@RunWith(RobolectricTestRunner::class)
class EkoFileDaoTest {

    /**
     * allowMainThreadQueries lets the test call the DAO's blocking methods directly on its own
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), FileTestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.fileDao()

    @After
    fun tearDown() = db.close()

    @Test
    fun aFileIsReadBackByIdWithItsAttributes() {
        dao.insert(EkoFileEntity().apply {
            fileId = "f1"
            type = "image"
            fileUrl = "https://files.example/f1"
            // A Gson JsonObject must be turned into the TEXT attributes column and back; the name
            // property checks that round trip.
            attributes = JsonObject().apply { addProperty("name", "a.png") }
        })

        val file = dao.getByIdNow("f1")
        assertEquals("image", file.type)
        assertEquals("https://files.example/f1", file.fileUrl)
        assertEquals("a.png", file.attributes!!.get("name").asString)
        // f2 was never stored, so getByIdNow gives null rather than throwing.
        assertNull(dao.getByIdNow("f2"))
    }
}
