/*
 * Defines the Room database over user, friendship, user query parameter and auth tables, and hands
 * out one shared instance of it. Callers get that instance with AmityDatabase(context), which
 * builds it once under a lock, and then reach each table through the abstract DAO accessors that
 * Room implements.
 */
package co.elvivik.publicchat.uikit.data.base.repository.datastore.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.api.AuthDao
import co.elvivik.publicchat.uikit.data.user.model.FriendshipEntity
import co.elvivik.publicchat.uikit.data.user.model.UserEntity
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.FriendshipDao
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserDao
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParams
import co.elvivik.publicchat.uikit.data.user.repository.datastore.local.api.UserQueryParamsDao

/**
 * Schema version 1. Because of the destructive fallback below, a version change without a
 * migration drops and recreates the tables.
 */
@Database(
    entities = [UserEntity::class,FriendshipEntity::class,UserQueryParams::class,AuthEntity::class],
    version = 1
)
abstract class AmityDatabase: RoomDatabase() {
    abstract fun authDao(): AuthDao
    abstract fun friendRequestDao(): FriendshipDao
    abstract fun userDao(): UserDao
    abstract fun userQueryParams() : UserQueryParamsDao

    companion object {

        /**
         * Volatile, so a thread that skips the lock still sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: AmityDatabase? = null
        private val LOCK = Any()
        operator fun invoke(context: Context) : AmityDatabase {
            // Double-checked: the outer null check avoids locking once the database is built, and
            // the inner one stops two racing threads from each building a database.
            return INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: buildDatabase(context).also {
                    INSTANCE = it
                }
            }
        }

        private fun buildDatabase(context: Context): AmityDatabase = Room.databaseBuilder(context, AmityDatabase::class.java, "publicchat.db")
            .fallbackToDestructiveMigration()
            .build()
    }
}
