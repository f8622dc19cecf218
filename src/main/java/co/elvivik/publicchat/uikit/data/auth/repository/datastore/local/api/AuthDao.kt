/*
 * Room DAO for the auth table: it reads at most one row, and an insert replaces any row with the
 * same key.
 */
package co.elvivik.publicchat.uikit.data.auth.repository.datastore.local.api

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.elvivik.publicchat.uikit.data.auth.model.AuthEntity
import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.api.AmityDao

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface AuthDao: AmityDao<AuthEntity> {

    /**
     * With no ORDER BY, which row is returned is unspecified if several exist.
     */
    @Query("SELECT * FROM AuthEntity LIMIT 1")
    fun getAuth(): Maybe<AuthEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAuth(token: AuthEntity): Completable
}
