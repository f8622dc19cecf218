/*
 * Room data access for the network table: it looks rows up by one id or a list of ids, each as a
 * Flowable or a Single, clears the table, and inserts rows that either abort on a clashing id or
 * replace the stored row.
 */
package com.syvavia.core.model.auth.network

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthNetworkDatabase : UniqueDatabase<AuthNetwork> {
    @Query("DELETE FROM network")
    abstract override fun clear(): Completable

    /**
     * LIKE matches by pattern, so % or _ in the argument act as wildcards, and LIMIT 1 keeps only
     * the first matching row.
     */
    @Query("SELECT * FROM network WHERE _id LIKE :id LIMIT 1")
    abstract override fun flowableById(id: String): Flowable<AuthNetwork>

    @Query("SELECT * FROM network WHERE _id LIKE :id LIMIT 1")
    abstract override fun singleById(id: String): Single<AuthNetwork>

    @Query("SELECT * FROM network WHERE _id IN (:ids)")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthNetwork>>

    @Query("SELECT * FROM network WHERE _id IN (:ids)")
    abstract override fun singleByIds(ids: List<String>): Single<List<AuthNetwork>>

    /**
     * With ABORT, a clashing row makes the returned Completable fail instead of overwriting the
     * stored row.
     */
    @JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insert(vararg entities: AuthNetwork): Completable

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract override fun insert(entity: AuthNetwork): Completable

    @JvmSuppressWildcards
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrReplace(vararg entities: AuthNetwork): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: AuthNetwork): Completable
}
