/*
 * Runs EkoRoleDao.update against EkoChannelRoleDao_Impl in an in-memory database holding only
 * channel_role. The composite primary key allows one row per channel, user and role name. The test
 * wraps each member in Member and pushes it through update. It then reads the raw table with rows
 * to compare the stored triples with the roles each member has now.
 */
package com.syvavia.ekosdk.internal.data.dao

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.RoleEkoObject
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipRoleEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Hosts EkoChannelRoleDao_Impl on the channel_role table (as UserDatabase_Impl creates it, without its foreign key). */
abstract class ChannelRoleTestDatabase : RoomDatabase() {
    fun roleDao(): EkoChannelRoleDao = EkoChannelRoleDao_Impl(this)
}

/**
 * Loaded by Room's builder for ChannelRoleTestDatabase. It creates channel_role on first open, has
 * only version 1, and tracks only that table.
 */
class ChannelRoleTestDatabase_Impl : ChannelRoleTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        db.execSQL("CREATE TABLE IF NOT EXISTS `channel_role` (`channelId` TEXT NOT NULL, `userId` TEXT NOT NULL, `roleName` TEXT NOT NULL, PRIMARY KEY(`channelId`, `userId`, `roleName`))")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, "channel_role")

    override fun clearAllTables() = Unit
}

/**
 * The role rows EkoChannelMembershipDao keeps for each channel member through EkoRoleDao.update:
 * after every write of a membership its rows are exactly its roles; other members keep theirs.
 */
@RunWith(RobolectricTestRunner::class)
class EkoChannelRoleDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ChannelRoleTestDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.roleDao()

    /**
     * A minimal RoleEkoObject in channel c1: its id joins c1 and the user id, and every expected
     * row carries c1 as its channel.
     */
    private class Member(override val userId: String, override val roles: AmityRoles?) : RoleEkoObject {
        override val id: String get() = "c1$userId"
        override fun getReferenceRoleId(): String = "c1"
    }

    /**
     * Reads the table directly as channel/user/role strings, sorted by user and then role, so the
     * asserts don't depend on insert order. generateSequence ends at the first null, which comes
     * once the cursor has no more rows.
     */
    private fun rows(): List<String> {
        val cursor = db.query("SELECT channelId, userId, roleName FROM channel_role ORDER BY userId, roleName", null)
        return cursor.use { generateSequence { if (it.moveToNext()) "${it.getString(0)}/${it.getString(1)}/${it.getString(2)}" else null }.toList() }
    }

    /**
     * The factory turns each channel id, user id and role name that update hands it into one
     * ChannelMembershipRoleEntity row.
     */
    private fun update(member: Member) =
        EkoRoleDao.update(member, dao) { channelId, userId, role -> ChannelMembershipRoleEntity.create(channelId, userId, role) }

    @After
    fun tearDown() = db.close()

    @Test
    fun aMembersRowsFollowItsRoles() {
        update(Member("u1", AmityRoles(listOf("moderator", "member"))))
        update(Member("u2", AmityRoles(listOf("member"))))
        // u1's two roles give two rows and u2's one role gives one.
        assertEquals(listOf("c1/u1/member", "c1/u1/moderator", "c1/u2/member"), rows())

        // u1 drops moderator and keeps member. u2 with null roles must end with no rows at all, so
        // a null role list clears that member's rows.
        update(Member("u1", AmityRoles(listOf("member"))))
        update(Member("u2", null))
        assertEquals(listOf("c1/u1/member"), rows())
    }
}
