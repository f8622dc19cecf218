/*
 * Declares the Room access object for the networksettings table, which backs the UniqueDatabase
 * operations the repository uses. Writes return Completable, one-shot reads return Single, and id
 * lookups can also be observed as Flowable.
 */
package com.syvavia.core.model.network.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class NetworkSettingsDatabase : UniqueDatabase<NetworkSettings> {
    /**
     * IGNORE skips a row whose key already exists, so insert never overwrites a stored record.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    abstract override fun insert(
        entity: NetworkSettings
    ): Completable

    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    abstract override fun insert(entities: Array<NetworkSettings>): Completable

    /**
     * REPLACE drops any row with a clashing key and writes the new one, so the stored record is
     * overwritten whole.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract override fun createOrReplace(
        entity: NetworkSettings
    ): Completable

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract override fun createOrReplace(entities: Array<NetworkSettings>): Completable

    @Query("DELETE FROM networksettings")
    abstract override fun clear(): Completable


    @Query(
        """
        SELECT * FROM networksettings WHERE _id = :id
    """
    )
    abstract override fun singleById(id: String): Single<NetworkSettings>

    @Query(
        """
        SELECT * FROM networksettings WHERE _id IN (:ids)
    """
    )
    abstract override fun singleByIds(ids: List<String>): Single<List<NetworkSettings>>

    @Query(
        """
        SELECT * FROM networksettings WHERE _id = :id
    """
    )
    abstract override fun flowableById(id: String): Flowable<NetworkSettings>

    @Query(
        """
        SELECT * FROM networksettings WHERE _id IN (:ids)
    """
    )
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<NetworkSettings>>

    /**
     * LIMIT 1 with no ORDER BY yields whichever row the database returns first; on an empty table
     * Room makes this Single fail instead of emitting.
     */
    @Query(
        """
        SELECT * FROM networksettings LIMIT 1
    """
    )
    abstract fun first(): Single<NetworkSettings>
}
