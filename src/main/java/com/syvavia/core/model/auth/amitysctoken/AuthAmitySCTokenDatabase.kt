/*
 * Room data-access object for the stored token. Writes either keep or overwrite a row with the
 * same _id, lookups read rows by id, and one query reads the current token without any filter.
 */
package com.syvavia.core.model.auth.amitysctoken

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class AuthAmitySCTokenDatabase : UniqueDatabase<AuthAmitySCToken> {

    /**
     * IGNORE leaves an existing row with the same _id untouched, so this cannot refresh a stored
     * token.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entity: AuthAmitySCToken): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entities: Array<AuthAmitySCToken>): Completable

    /**
     * REPLACE overwrites any row with a matching _id, so repeated writes under one id keep a
     * single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: AuthAmitySCToken): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entities: Array<AuthAmitySCToken>): Completable

    @Query("SELECT * FROM authamitysctoken WHERE _id = :_id")
    abstract override fun flowableById(_id: String): Flowable<AuthAmitySCToken>

    @Query("SELECT * FROM authamitysctoken WHERE _id = :_id")
    abstract override fun singleById(_id: String): Single<AuthAmitySCToken>

    @Query("SELECT * FROM authamitysctoken WHERE _id IN(:_ids)")
    abstract override fun flowableByIds(_ids: List<String>): Flowable<List<AuthAmitySCToken>>

    /**
     * This query has no WHERE clause. The repository writes each fetched token under one fixed id,
     * so this returns that row, or completes empty if none is stored.
     */
    @Query("SELECT * FROM authamitysctoken")
    abstract fun currentAmitySCToken(): Maybe<AuthAmitySCToken>

    @Query("SELECT * FROM authamitysctoken WHERE _id IN(:_ids)")
    abstract override fun singleByIds(_ids: List<String>): Single<List<AuthAmitySCToken>>

    /**
     * Removes every row, after which currentAmitySCToken completes empty.
     */
    @Query("DELETE FROM authamitysctoken")
    abstract override fun clear(): Completable

}
