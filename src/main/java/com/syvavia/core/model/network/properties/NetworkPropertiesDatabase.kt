/*
 * Room data access object for the NetworkProperties table, which these queries treat as holding a
 * single row. Reads come in Flowable and Single forms, either by id or as the first row. Writes
 * either keep or overwrite an existing row with the same key.
 */
package com.syvavia.core.model.network.properties

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class NetworkPropertiesDatabase : UniqueDatabase<NetworkProperties> {

    /**
     * The ids argument is not referenced by the query. The list holds the table's first row, or is
     * empty when the table is empty.
     */
    @Query("SELECT * FROM NetworkProperties LIMIT 1")
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<NetworkProperties>>

    @Query("SELECT * FROM NetworkProperties WHERE _id = :id")
    abstract override fun flowableById(id: String): Flowable<NetworkProperties>

    @Query("SELECT * FROM NetworkProperties LIMIT 1")
    abstract fun firstFlowable(): Flowable<NetworkProperties>

    @Query("SELECT * FROM NetworkProperties LIMIT 1")
    abstract override fun singleByIds(ids: List<String>): Single<List<NetworkProperties>>

    /**
     * Room's Single fails with an error when no row has this id, whereas singleByIds emits an
     * empty list instead.
     */
    @Query("SELECT * FROM NetworkProperties WHERE _id = :id")
    abstract override fun singleById(id: String): Single<NetworkProperties>

    @Query("SELECT * FROM NetworkProperties LIMIT 1")
    abstract fun firstSingle(): Single<NetworkProperties>

    @Query("DELETE FROM NetworkProperties")
    abstract override fun clear(): Completable

    /**
     * IGNORE leaves an existing row with the same _id untouched, so these inserts cannot update
     * stored properties; createOrReplace does that.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg entity: NetworkProperties): Completable

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract override fun insert(entity: NetworkProperties): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrReplace(vararg entity: NetworkProperties): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: NetworkProperties): Completable
}
