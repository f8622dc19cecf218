/*
 * Room DAO for ExternalPhone rows under the UniqueDatabase contract, returning every operation as
 * an RxJava Completable, Single or Flowable. REPLACE inserts overwrite a row with the same primary
 * key, while IGNORE inserts keep the stored row and drop the new one.
 */
package com.syvavia.core.model.external.phone

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

abstract class ExternalPhoneDatabase : UniqueDatabase<ExternalPhone> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrReplace(vararg entities: ExternalPhone): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: ExternalPhone) : Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg entities: ExternalPhone) : Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entity: ExternalPhone) : Completable

    /**
     * Ids with no matching row are simply absent, so the result can be shorter than ids.
     */
    @Transaction
    @Query("SELECT * FROM ExternalPhone WHERE _id in (:ids)")
    abstract override fun singleByIds(ids: List<String>): Single<List<ExternalPhone>>

    @Transaction
    @Query("SELECT * FROM ExternalPhone WHERE _id in (:ids)")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<ExternalPhone>>

    /**
     * IN with a single id behaves like equality; with no matching row, Room's Single signals an
     * error instead of emitting.
     */
    @Transaction
    @Query("SELECT * FROM ExternalPhone WHERE _id in (:id)")
    abstract override fun singleById(id: String): Single<ExternalPhone>

    @Transaction
    @Query("SELECT * FROM ExternalPhone WHERE _id in (:id)")
    abstract override fun flowableById(id: String): Flowable<ExternalPhone>

    @Query("DELETE FROM ExternalPhone")
    abstract override fun clear(): Completable
}
