/*
 * Combines the RPC store and the local database store into one reactive API for check-in data.
 * Write calls go to the server first and touch the local store only after the remote call
 * succeeds, so a remote error leaves local data unchanged. Sync calls fetch from the server and
 * persist the result, while the OnUpdate methods stream local data to observers. Paged syncs clear
 * their table only when skip is 0, so paging must start at 0 or stale rows remain.
 */
package com.syvavia.checkin.repository

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.CheckIOLogsPageToken
import com.syvavia.checkin.entity.CheckIONearByLocationResponse
import com.syvavia.checkin.entity.CheckIONearbyLocation
import com.syvavia.checkin.entity.CheckIOSettings
import com.syvavia.checkin.entity.CheckIOStatusResult
import com.syvavia.checkin.repository.local.core.CheckIODatabaseStore
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import com.syvavia.checkin.repository.local.entity.CheckIOVisited
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore
import com.syvavia.checkin.repository.remote.request.CheckIODirectReportsExportRequest
import com.syvavia.checkin.repository.remote.request.CheckIOOfficeLocationSearchRequest
import com.syvavia.checkin.repository.remote.request.CheckIOPaginationOptionRequest
import com.syvavia.checkin.usercases.CheckIONearbyLocationRequest

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class CheckIORepository @Inject constructor(private val db: CheckIODatabaseStore,
                                            private val remote: CheckIORpcStore) {

  /**
   * Only the success of the visited lookup matters: its value is discarded, and any error becomes
   * false instead of failing the Single.
   */
  fun hasUserVisited(): Single<Boolean> = db.visited().map { true }.onErrorReturnItem(false)

  fun markAsVisitedUser() = db.markAsVisited(CheckIOVisited())

  /**
   * The server returns the resulting log, which saveActionResult stores and turns into the new
   * last action; checkOut and updateLocation follow the same path.
   */
  fun checkIn(checkIORequest: CheckIORequest): Completable {
    return remote.checkIn(checkIORequest).flatMapCompletable { saveActionResult(it) }
  }

  fun checkOut(checkIORequest: CheckIORequest): Completable {
    return remote.checkOut(checkIORequest).flatMapCompletable { saveActionResult(it) }
  }

  fun updateLocation(checkIORequest: CheckIORequest): Completable {
    return remote.updateLocation(checkIORequest).flatMapCompletable { saveActionResult(it) }
  }

  fun logsOnUpdate(userId: String, fromUTC: String, toUTC: String): Flowable<List<CheckIOLog>> {
    return db.logsOnUpdate(userId, fromUTC, toUTC)
  }

  /**
   * The page's logs are fully saved before the previous and next tokens are emitted for fetching
   * neighbouring pages.
   */
  fun syncLogs(userId: String, params: Map<String, Any>): Single<CheckIOLogsPageToken> {
    return remote.syncLogs(userId, params).flatMap {
      db.saveLogs(it.data).andThen(Single.just(CheckIOLogsPageToken(it.previousToken,
          it.nextToken)))
    }
  }

  /**
   * Emits how many users the server returned. For example, skip 0 with 20 users clears the stored
   * list, saves 20 and emits 20; skip 20 then appends without clearing.
   */
  fun syncDirectReports(skip: Int): Single<Int> {
    return remote.getDirectReportUsers(skip).flatMap { users ->
      saveDirectReportUsers(skip, users).andThen(Single.just(users.size))
    }
  }

  private fun saveDirectReportUsers(skip: Int, users: Array<CheckIODirectReportUser>): Completable {
    return clearDirectReportIfRequired(skip).andThen(db.saveDirectReportUsers(users.asList()))
  }

  fun directReportUsersOnUpdate(): Flowable<List<CheckIODirectReportUser>> {
    return db.directReportUsersOnUpdate()
  }

  fun directReportUsers(): Single<List<CheckIODirectReportUser>> {
    return db.directReportUsers()
  }

  /**
   * The local row is deleted only after the remote delete emits, and a server error skips it;
   * deleteManager follows the same order.
   */
  fun deleteDirectReportUser(userId: String): Completable {
    return remote.deleteDirectReportUser(userId).flatMapCompletable {
      db.deleteDirectReportUser(userId)
    }
  }

  fun syncSettings(): Completable {
    return remote.getSettings().flatMapCompletable { saveSettings(it) }
  }

  fun managersOnUpdate(): Flowable<List<CheckIOManager>> {
    return db.managersOnUpdate()
  }

  fun managers(): Single<List<CheckIOManager>> {
    return db.managers()
  }

  /**
   * Only manager ids are sent. If the response reports no success, an empty array is saved, so
   * none of the given managers are added locally and no error is raised here.
   */
  fun setManagers(managers: List<CheckIOManager>): Completable {
    return remote.setManagers(managers.map { manager -> manager._id }).flatMapCompletable { response ->
      val addedManagers = if (response.success) managers else listOf()
      db.saveManagers(addedManagers.toTypedArray())
    }
  }

  /**
   * Paged like syncDirectReports: skip 0 clears stored managers before saving, later pages append,
   * and the page size is emitted.
   */
  fun syncManagers(skip: Int): Single<Int> {
    return remote.syncManagers(skip).flatMap {
      saveManagers(skip, it).andThen(Single.just(it.size))
    }
  }

  private fun saveManagers(skip: Int, managers: Array<CheckIOManager>): Completable {
    return clearManagersIfRequired(skip).andThen(db.saveManagers(managers))
  }

  fun lastAction(): Flowable<CheckIOLastAction> {
    return db.lastAction()
  }

  fun getSessionLog(sessionId: String): Single<Array<CheckIOLog>> {
    return remote.getSessionLog(sessionId)
  }

  /**
   * The fetched session goes through checkIOLastAction, so an empty action is stored as a
   * check-out.
   */
  fun syncLatestSession(): Completable {
    return remote.getLatestSession().flatMapCompletable {
      // The stored last action is cleared first, then the latest session is saved as the new one.
      db.clearLastAction()
          .andThen(db.saveLastAction(checkIOLastAction(it)))
    }
  }

  fun deleteManager(managerId: String): Completable {
    return remote.deleteManager(managerId).flatMapCompletable {
      db.deleteManager(managerId)
    }
  }

  fun notificationsOnUpdate(limit: Int): Flowable<List<CheckIONotification>> {
    return db.notificationsOnUpdate(limit)
  }

  /**
   * Local notifications are marked read only after the server call succeeds.
   */
  fun markNotificationsAsRead(): Completable {
    return remote.markNotificationsAsRead().flatMapCompletable { db.markNotificationsAsRead() }
  }

  fun hasUnreadNotifications(): Single<Boolean> {
    return remote.hasUnReadNotifications().map { n -> n.hasUnRead }
  }

  fun syncNotifications(limit: Int): Completable {
    return remote.getNotifications(limit).flatMapCompletable { response ->
      db.saveNotifications(response.result)
    }
  }

  fun directReportExport(userIds: List<String>,
                         request: CheckIODirectReportsExportRequest): Single<CheckIOStatusResult> {
    return remote.directReportExport(userIds, request)
  }

  fun nearbyOfficeLocations(latitude: Double, longitude: Double): Single<Array<CheckIONearbyLocation>> {
    return remote.nearbyOfficeLocations(latitude, longitude)
  }

  private fun clearDirectReportIfRequired(skip: Int): Completable {
    return if (skip == 0) db.deleteDirectReportUsers() else Completable.complete()
  }

  private fun clearManagersIfRequired(skip: Int): Completable {
    return if (skip == 0) db.clearManagers() else Completable.complete()
  }

  /**
   * Coordinates are sent only when both are present, ordered longitude then latitude. Latitude
   * 10.0 and longitude 20.0 become [20.0, 10.0], and a missing one sends null. Default pagination
   * options are used.
   */
  fun searchOfficeLocations(request: CheckIONearbyLocationRequest): Single<CheckIONearByLocationResponse> {
    val latLongRequest = if (request.longitude != null && request.latitude != null) arrayOf(
        request.longitude, request.latitude) else null
    return remote.searchOfficeLocations(CheckIOOfficeLocationSearchRequest(request.query,
        latLongRequest), CheckIOPaginationOptionRequest())
  }

  fun getAllOfficeLocations(): Single<CheckIONearByLocationResponse> {
    return remote.getAllOfficeLocation(CheckIOPaginationOptionRequest())
  }

  /**
   * Both saves run merged, and the Completable ends when both finish or fails on the first error;
   * unlike saveActionResult, the last action is not cleared first.
   */
  private fun saveSettings(settings: CheckIOSettings): Completable {
    return Completable.mergeArray(db.saveLastAction(settings.lastAction), db.saveManager(settings.manager))
  }

  private fun saveActionResult(log: CheckIOLog): Completable {
    // mergeArray runs the log save alongside the last-action update; clearLastAction always
    // completes before saveLastAction starts.
    return Completable.mergeArray(db.saveLog(log),
        db.clearLastAction()
            .andThen(db.saveLastAction(checkIOLastAction(log))))
  }

  // A log without an action is treated as checked out; otherwise the selected location wins over the raw one
  private fun checkIOLastAction(log: CheckIOLog) = if (log.action.isEmpty()) {
    // An empty action yields a check_out_2 state with no session and no log attached; coordinates
    // keep the constructor defaults.
    CheckIOLastAction(action = CheckIOAction.check_out_2, sessionId = "", checkIOLog = null)
  } else {
    // valueOf throws for an action matching no CheckIOAction constant, which the callers'
    // flatMapCompletable reports as an error. Coordinates prefer the selected location, then the
    // raw one, then 0.0; with no selection and a raw location of 1.5, 2.5, the result gets 1.5 and
    // 2.5.
    CheckIOLastAction(action = CheckIOAction.valueOf(log.action),
        sessionId = log.sessionId ?: "",
        latitude = log.selectLocation?.selectedLocationLatitude
            ?: (log.location?.latitude ?: 0.0),
        longitude = log.selectLocation?.selectedLocationLongitude
            ?: (log.location?.longitude ?: 0.0),
        addressTitle = log.selectLocation?.selectedLocationName ?: "",
        addressDetails = log.selectLocation?.selectedLocationAddr ?: "",
        locationId = log.selectLocation?.selectedLocationId ?: "",
        checkIOLog = log)
  }
}
