/*
 * Room DAO for AuthToken rows, exposed as RxJava types. Plain insert uses IGNORE, so an existing
 * token row is kept, while createOrReplace overwrites it. current reads one arbitrary row. count
 * is a stream of the row count. clearAccessToken blanks the access token in every row but keeps
 * the rows. clear deletes them all.
 */
package com.syvavia.core.model.auth.token

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase
import com.syvavia.core.model.auth.AuthToken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthTokenDatabase : UniqueDatabase<AuthToken> {
    /**
     * IGNORE skips rows whose primary key already exists, so this cannot update a stored token;
     * use createOrReplace for that.
     */
    @Insert(onConflict = IGNORE)
    abstract fun insert(vararg entities: AuthToken): Completable

    @Insert(onConflict = IGNORE)
    abstract override fun insert(entity: AuthToken): Completable

    @Insert(onConflict = REPLACE)
    abstract fun createOrReplace(vararg entities: AuthToken): Completable

    @Insert(onConflict = REPLACE)
    abstract override fun createOrReplace(entity: AuthToken): Completable

    @Query("SELECT * FROM AuthToken WHERE id = :id")
    abstract override fun singleById(id: String): Single<AuthToken>

    @Query("SELECT * FROM AuthToken WHERE id = :id")
    abstract override fun flowableById(id: String): Flowable<AuthToken>

    @Query("SELECT * FROM AuthToken WHERE id in (:ids)")
    abstract override fun singleByIds(ids: List<String>): Single<List<AuthToken>>

    @Query("SELECT * FROM AuthToken WHERE id in (:ids)")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthToken>>

    /**
     * Without ORDER BY, the row returned when several exist is not defined. On an empty table,
     * Room's Single fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM AuthToken LIMIT 1")
    abstract fun current(): Single<AuthToken>

    /**
     * Re-emits on each change to the table, so observers see 0 after clear but no change after
     * clearAccessToken.
     */
    @Query("SELECT COUNT(*) FROM AuthToken")
    abstract fun count(): Flowable<Int>

    @Query("UPDATE AuthToken SET accessToken = ''")
    abstract fun clearAccessToken(): Completable

    @Query("DELETE FROM AuthToken")
    abstract override fun clear(): Completable

}
