/*
 * Room data access object over the six tables: managers, visited marker, last actions, logs,
 * direct-report users and notifications. Single methods read once, Flowable methods query again
 * and emit whenever their table changes, and Completable methods write. Room generates the body of
 * each abstract method. Every insert uses REPLACE, so a row whose primary key already exists is
 * overwritten instead of raising a conflict error.
 */
package com.syvavia.checkin.repository.local.core

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.syvavia.checkin.repository.local.entity.CheckIOVisited

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class CheckIODatabaseStore {

  @Query("SELECT * FROM CheckIOManager")
  abstract fun managers(): Single<List<CheckIOManager>>

  @Insert(onConflict = REPLACE)
  abstract fun saveManagers(managers: Array<CheckIOManager>): Completable

  @Query("DELETE FROM CheckIOManager")
  abstract fun clearManagers(): Completable

  /**
   * A Single of a non-list result fails with Room's EmptyResultSetException when the table is
   * empty, so callers must handle that case before anything has been marked.
   */
  @Query("SELECT * FROM CheckIOVisited")
  abstract fun visited(): Single<CheckIOVisited>

  @Insert(onConflict = REPLACE)
  abstract fun markAsVisited(visited: CheckIOVisited): Completable

  @Query("SELECT * FROM CheckIOManager")
  abstract fun managersOnUpdate(): Flowable<List<CheckIOManager>>

  @Query("SELECT * FROM CheckIOLastAction")
  abstract fun lastActionsOnUpdate(): Flowable<List<CheckIOLastAction>>

  /**
   * A Flowable of a single row emits nothing while the table is empty, and emits again after any
   * change to CheckIOLastAction.
   */
  @Query("SELECT * FROM CheckIOLastAction LIMIT 1")
  abstract fun lastAction(): Flowable<CheckIOLastAction>

  @Insert(onConflict = REPLACE)
  abstract fun saveLog(log: CheckIOLog): Completable

  @Query("DELETE FROM CheckIOLastAction")
  abstract fun clearLastAction(): Completable

  @Query("SELECT * FROM CheckIODirectReportUser")
  abstract fun directReportUsers(): Single<List<CheckIODirectReportUser>>

  @Query("SELECT * FROM CheckIODirectReportUser")
  abstract fun directReportUsersOnUpdate(): Flowable<List<CheckIODirectReportUser>>

  @Insert(onConflict = REPLACE)
  abstract fun saveLogs(logs: List<CheckIOLog>): Completable

  @Query("DELETE FROM CheckIODirectReportUser WHERE _id = :userId")
  abstract fun deleteDirectReportUser(userId: String): Completable

  @Insert(onConflict = REPLACE)
  abstract fun saveDirectReportUsers(users: List<CheckIODirectReportUser>): Completable

  @Query("DELETE FROM CheckIODirectReportUser")
  abstract fun deleteDirectReportUsers(): Completable

  /**
   * Both bounds are inclusive and are compared as stored, so fromUTC and toUTC must use the same
   * text format as the date column for the range to match.
   */
  @Query("SELECT * FROM CheckIOLog WHERE userId == :userId AND date >= :fromUTC AND date <= :toUTC")
  abstract fun logsOnUpdate(userId: String, fromUTC: String, toUTC: String): Flowable<List<CheckIOLog>>

  @Insert(onConflict = REPLACE)
  abstract fun saveLastAction(lastAction: CheckIOLastAction): Completable

  @Insert(onConflict = REPLACE)
  abstract fun saveNotifications(notifications: List<CheckIONotification>): Completable

  /**
   * Returns the newest notifications first by createdAtTimestamp, at most limit rows, and emits
   * again on any notification change.
   */
  @Query("SELECT * FROM CheckIONotification ORDER BY createdAtTimestamp DESC LIMIT :limit")
  abstract fun notificationsOnUpdate(limit: Int): Flowable<List<CheckIONotification>>

  /**
   * Marks every notification as read, not only the ones currently shown.
   */
  @Query("UPDATE CheckIONotification SET unread = 0")
  abstract fun markNotificationsAsRead(): Completable

  @Insert(onConflict = REPLACE)
  abstract fun saveManager(manager: CheckIOManager): Completable

  @Query("DELETE FROM CheckIOManager WHERE _id = :managerId")
  abstract fun deleteManager(managerId: String): Completable
}
