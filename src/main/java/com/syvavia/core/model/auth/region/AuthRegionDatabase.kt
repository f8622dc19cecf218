/*
 * Room DAO that stores AuthRegion rows and exposes every read and write as an RxJava type, so
 * nothing runs until subscribed. Every insert variant uses REPLACE, so insert and createOrReplace
 * behave the same. The active region is chosen by the active flag. markAsActive sets that flag on
 * the matching row only and leaves other rows' flags as they are.
 */
package com.syvavia.core.model.auth.region

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.syvavia.common.api.UniqueDatabase
import com.syvavia.core.model.auth.AuthRegion
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthRegionDatabase : UniqueDatabase<AuthRegion> {
    /**
     * REPLACE deletes an existing row with the same primary key and writes the new one, so
     * re-inserting a region overwrites it instead of failing.
     */
    @Insert(onConflict = REPLACE)
    abstract fun insert(vararg entities: AuthRegion): Completable

    @Insert(onConflict = REPLACE)
    abstract override fun insert(entity: AuthRegion): Completable

    @Insert(onConflict = REPLACE)
    abstract fun createOrReplace(vararg entities: AuthRegion): Completable

    @Insert(onConflict = REPLACE)
    abstract override fun createOrReplace(entity: AuthRegion): Completable

    @Query("SELECT * FROM AuthRegion WHERE id = :id")
    abstract override fun singleById(id: String): Single<AuthRegion>

    @Query("SELECT * FROM AuthRegion WHERE id = :id")
    abstract override fun flowableById(id: String): Flowable<AuthRegion>

    @Query("SELECT * FROM AuthRegion WHERE id in (:ids)")
    abstract override fun singleByIds(ids: List<String>): Single<List<AuthRegion>>

    @Query("SELECT * FROM AuthRegion WHERE id in (:ids)")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<AuthRegion>>

    /**
     * LIMIT 1 keeps this a single-row result even if several rows have active = 1. With no active
     * row, Room's Single fails with EmptyResultSetException.
     */
    @Query("SELECT * FROM AuthRegion WHERE active = 1 LIMIT 1")
    abstract fun activeSingle(): Single<AuthRegion>

    /**
     * Unlike activeSingle, this stream emits nothing while no row is active and emits again
     * whenever the AuthRegion table changes.
     */
    @Query("SELECT * FROM AuthRegion WHERE active = 1 LIMIT 1")
    abstract fun activeFlowable(): Flowable<AuthRegion>

    @Query("SELECT * FROM AuthRegion ORDER BY id ASC")
    abstract fun sorted(): Flowable<List<AuthRegion>>

    /**
     * Only one UPDATE runs here, so the transaction wraps a single statement.
     */
    @Transaction
    @Query("UPDATE AuthRegion SET active = 1 WHERE id = :regionCode")
    abstract fun markAsActive(regionCode: String): Completable

    /**
     * Removes every region, including the active one.
     */
    @Query("DELETE FROM AuthRegion")
    abstract override fun clear(): Completable

}
