/*
 * Declares Room insert operations for NetworkLatestUpdate rows, each returning an RxJava
 * Completable that performs the write when subscribed. All four use REPLACE, so a row that
 * conflicts with a stored one overwrites it.
 */
package com.syvavia.core.model.network.latestupdate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.syvavia.common.api.UniqueDatabase
import io.reactivex.Completable

@Dao
abstract class NetworkLatestUpdateDatabase : UniqueDatabase<NetworkLatestUpdate> {

    /**
     * Because every method shares the REPLACE strategy, insert and createOrReplace behave alike;
     * the vararg forms write several rows in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg entity: NetworkLatestUpdate): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun insert(entity: NetworkLatestUpdate): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun createOrReplace(vararg entity: NetworkLatestUpdate): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override fun createOrReplace(entity: NetworkLatestUpdate): Completable
}
