/*
 * Room DAO for AuthTokenMulti rows with the same shape as the single-token DAO, exposed as RxJava
 * types. Plain insert keeps an existing row (IGNORE) and createOrReplace overwrites it. current
 * reads one row without ordering. count streams the row count. clearAccessToken blanks the access
 * token in every row while keeping the rows. clear deletes the table's contents.
 */
package com.syvavia.core.model.auth.token

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.IGNORE
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase
import com.syvavia.core.model.auth.AuthTokenMulti
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthTokenMultiDatabase : UniqueDatabase<AuthTokenMulti> {
    /**
     * Rows whose primary key already exists are skipped silently, so stored entries are never
     * updated through insert.
     */
    @Insert(onConflict = IGNORE)
    abstract fun insert(vararg entities: AuthTokenMulti): Completable

    @Insert(onConflict = IGNORE)
    abstract override fun insert(entity: AuthTokenMulti): Completable

    @Insert(onConflict = REPLACE)
    abstract fun createOrReplace(vararg entities: AuthTokenMulti): Completable

    @Insert(onConflict = REPLACE)
    abstract override fun createOrReplace(entity: AuthTokenMulti): Completable

    @Query("SELECT * FROM AuthTokenMulti WHERE id = :id")
    abstract override fun singleById(id: String): Single<AuthTokenMulti>

    @Query("SELECT * FROM AuthTokenMulti WHERE id = :id")
    abstract override fun flowableById(id: String): Flowable<AuthTokenMulti>

    @Query("SELECT * FROM AuthTokenMulti WHERE id in (:ids)")
    abstract override fun singleByIds(ids: List<String>): Single<List<AuthTokenMulti>>

    @Query("SELECT * FROM AuthTokenMulti WHERE id in (:ids)")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthTokenMulti>>

    /**
     * With several rows stored, which one comes back is not defined because there is no ORDER BY.
     * An empty table makes the Single fail.
     */
    @Query("SELECT * FROM AuthTokenMulti LIMIT 1")
    abstract fun current(): Single<AuthTokenMulti>

    /**
     * Emits again after any write to the table.
     */
    @Query("SELECT COUNT(*) FROM AuthTokenMulti")
    abstract fun count(): Flowable<Int>

    /**
     * Rows stay in place, so count does not change.
     */
    @Query("UPDATE AuthTokenMulti SET accessToken = ''")
    abstract fun clearAccessToken(): Completable

    @Query("DELETE FROM AuthTokenMulti")
    abstract override fun clear(): Completable
}
