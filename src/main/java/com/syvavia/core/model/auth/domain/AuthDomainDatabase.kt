/*
 * Room data-access object for AuthDomain rows. Insert calls skip rows whose _id already exists,
 * and createOrReplace overwrites them. There are lookups by one or many ids, a stream of all rows,
 * and a full delete.
 */
package com.syvavia.core.model.auth.domain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase
import com.syvavia.core.model.auth.AuthDomain

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class AuthDomainDatabase : UniqueDatabase<AuthDomain> {

    /**
     * Existing rows with the same _id are kept, and the new entity is dropped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entity: AuthDomain): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entities: Array<AuthDomain>): Completable

    /**
     * Use this when a row with the same _id must be overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: AuthDomain): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entities: Array<AuthDomain>): Completable

    @Query("SELECT * FROM authdomain WHERE _id = :_id")
    abstract override fun flowableById(_id: String): Flowable<AuthDomain>

    @Query("SELECT * FROM authdomain WHERE _id = :_id")
    abstract override fun singleById(_id: String): Single<AuthDomain>

    @Query("SELECT * FROM authdomain WHERE _id IN(:_ids)")
    abstract override fun flowableByIds(_ids: List<String>): Flowable<List<AuthDomain>>

    /**
     * Emits the whole table again each time it changes.
     */
    @Query("SELECT * FROM authdomain")
    abstract fun all(): Flowable<List<AuthDomain>>

    @Query("SELECT * FROM authdomain WHERE _id IN(:_ids)")
    abstract override fun singleByIds(_ids: List<String>): Single<List<AuthDomain>>

    /**
     * Deletes every domain row, and all() then emits an empty list.
     */
    @Query("DELETE FROM authdomain")
    abstract override fun clear(): Completable

}
