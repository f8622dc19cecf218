/*
 * Declares the Room access object for the notificationsettings table, backing the UniqueDatabase
 * operations of the repository. Writes come back as Completable, single reads as Single, and id
 * lookups can also be watched as a Flowable that emits when the table changes.
 */
package com.syvavia.core.model.notification.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.syvavia.common.api.UniqueDatabase

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class NotificationSettingsDatabase : UniqueDatabase<NotificationSettings> {
    /**
     * IGNORE leaves an existing row with the same key unchanged, so this insert cannot overwrite.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    abstract override fun insert(
        entity: NotificationSettings
    ): Completable

    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    abstract override fun insert(entities: Array<NotificationSettings>): Completable

    /**
     * REPLACE removes the conflicting row and writes the new one, overwriting the whole stored
     * record.
     */
    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract override fun createOrReplace(
        entity: NotificationSettings
    ): Completable

    @Insert(
        onConflict = OnConflictStrategy.REPLACE
    )
    abstract override fun createOrReplace(entities: Array<NotificationSettings>): Completable

    @Query("DELETE FROM notificationsettings")
    abstract override fun clear(): Completable


    @Query(
        """
        SELECT * FROM notificationsettings WHERE _id = :id
    """
    )
    abstract override fun singleById(id: String): Single<NotificationSettings>

    @Query(
        """
        SELECT * FROM notificationsettings WHERE _id IN (:ids)
    """
    )
    abstract override fun singleByIds(ids: List<String>): Single<List<NotificationSettings>>

    @Query(
        """
        SELECT * FROM notificationsettings WHERE _id = :id
    """
    )
    abstract override fun flowableById(id: String): Flowable<NotificationSettings>

    @Query(
        """
        SELECT * FROM notificationsettings WHERE _id IN (:ids)
    """
    )
    abstract override fun flowableByIds(ids: List<String>): Flowable<List<NotificationSettings>>

    /**
     * No ORDER BY, so the row returned is whichever comes first; with an empty table Room makes
     * the Single fail.
     */
    @Query(
        """
        SELECT * FROM notificationsettings LIMIT 1
    """
    )
    abstract fun first(): Single<NotificationSettings>
}
