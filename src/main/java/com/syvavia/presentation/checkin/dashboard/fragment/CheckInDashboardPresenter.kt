/*
 * Runs a check-in dashboard screen. It turns view events into domain use-case calls and keeps the
 * user's position, the chosen check-in location, cached office results and the latest session
 * state. On view creation it first syncs the last action, and once that sync ends it subscribes to
 * the stored last action, which sets the view's action state and loads the session logs. Position
 * updates rebuild currentLocation and rerun the nearby search, either through the office use case
 * or through a map search run by the view, whose results come back via locationQueryResult. Every
 * request runs on the io scheduler, delivers on the main thread and stops when the view's
 * lifecycle ends.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.entity.CheckInErrorCodes
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.usercases.CheckIONearbyLocationRequest
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.common.rx.NoAction
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.dashboard.util.LocationType
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.service.socket.exception.BackendException
import com.syvavia.services.maps.MapLocation
import com.syvavia.services.maps.MapLocationPrediction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class CheckInDashboardPresenter @Inject constructor(
    private val view: CheckInDashboardContract.View,
    private val domain: CheckInDashboardDomain
) : CheckInDashboardContract.Presenter {

    /**
     * Used as the message when Timber logs a failed office lookup.
     */
    val TAG: String = CheckInDashboardPresenter::class.java.simpleName

    /**
     * Built in onLocationUpdated and cleared in onLocationNotFound; its coordinates feed every
     * nearby search and every check-in, update and check-out request.
     */
    private var currentLocation: NearbyLocationByDistance? = null
    /**
     * Holds only the last unfiltered office result, so it can be shown again at once when the
     * search query is cleared.
     */
    private var nearbyOfficeLocations: List<NearbyLocationByDistance>? = null
    /**
     * The query and the type are kept so that a later position update reruns the same search.
     */
    private var locationSearchQuery: String = ""
    private var locationType = LocationType.OFFICE
    /**
     * Set by the view and passed to the request mapper together with currentLocation.
     */
    private var checkInLocation: NearbyLocationByDistance? = null
    private var latestSessionLogs: List<CheckIOLog>? = null
    /**
     * Stays null until the last-action stream emits; it is also passed into every action request.
     */
    private var checkIOLastAction: CheckIOLastAction? = null

    /**
     * The last-action sync and the mark-visited call are independent streams, so neither waits for
     * the other.
     */
    override fun onViewCreated() {
        syncLastAction()
        subscribeToMarkUserVisited()
    }

    override fun checkInOrUpdateAction(action: CheckIOAction, note: String) {
        performAction(action, note)
    }

    override fun checkOutAction() {
        // Check-out always sends an empty note.
        performAction(CheckIOAction.check_out_2, "")
    }

    override fun searchNearbyLocation(query: String, locationType: LocationType) {
        this.locationSearchQuery = query
        this.locationType = locationType

        // On an empty query the cached office list, if there is one, goes to the view before the
        // new fetch returns, whichever location type is set.
        if (query.isEmpty()) {
            nearbyOfficeLocations?.let {
                view.onNearbyLocationsChange(it)
            }
        }
        fetchNearbyLocations()
    }

    /**
     * Coordinates are null when no position is known. The offsite branch does not wait for a
     * result, because the view answers later through locationQueryResult.
     */
    private fun fetchNearbyLocations() {
        if (locationType == LocationType.OFFICE) {
            subscribeNearbyOfficeLocation(currentLocation?.latitude, currentLocation?.longitude, locationSearchQuery)
        } else {
            view.searchNearbyLocation(
                    currentLocation?.latitude,
                    currentLocation?.longitude,
                    locationSearchQuery)
        }
    }

    override fun locationQueryResult(locations: List<MapLocationPrediction>) {
        // Results are sorted by ascending distance, so predictions at 300 and 50 appear as 50
        // first.
        val nearbyLocations = locations.sortedBy { it.distance }
                .map { convertMapLocationToNearbyLocation(it) }
        view.onNearbyLocationsChange(nearbyLocations)
        // Not-found is raised only for a non-empty query; an empty query with no results just
        // shows an empty list.
        if (locationSearchQuery.isNotEmpty() && locations.isEmpty()) {
            view.searchLocationNotFound()
        }
    }

    /**
     * Map predictions become OFFSITE-provider entries that keep their id, distance and
     * coordinates.
     */
    private fun convertMapLocationToNearbyLocation(mapLocation: MapLocationPrediction): NearbyLocationByDistance {
        return NearbyLocationByDistance(
                mapLocation.id,
                mapLocation.title,
                mapLocation.address,
                mapLocation.distance,
                NearbyLocationProvider.OFFSITE,
                mapLocation.latitude,
                mapLocation.longitude
        )
    }

    override fun checkInLocationUpdated(location: NearbyLocationByDistance?) {
        this.checkInLocation = location
    }

    /**
     * Only office decides the type: true gives OFFICE and false gives OFFSITE. No fetch runs here,
     * so the new type takes effect on the next fetchNearbyLocations.
     */
    override fun searchFilter(office: Boolean, offsite: Boolean) {
        locationType = if (office) {
            LocationType.OFFICE
        } else {
            LocationType.OFFSITE
        }
    }

    override fun getCurrentLocation(): NearbyLocationByDistance? {
        return currentLocation
    }

    override fun getLatestSessionLogs(): List<CheckIOLog>? {
        return latestSessionLogs
    }

    override fun getLastAction(): CheckIOLastAction? {
        return checkIOLastAction
    }

    private fun performAction(action: CheckIOAction, note: String) {
        // The view is notified before the request is built and sent.
        view.onActionChangeRequested()
        performActionRequest(action, note)
    }

    private fun performActionRequest(action: CheckIOAction, note: String): Disposable {
        // The when covers all three actions. The returned Disposable is not kept, so only the view
        // lifecycle ends the request.
        return when (action) {
            CheckIOAction.check_in_2 -> subscribeToCheckIn(note)
            CheckIOAction.check_out_2 -> subscribeToCheckOut(note)
            CheckIOAction.update -> subscribeToUpdateLocation(note)
        }
    }

    private fun subscribeToMarkUserVisited(): Disposable {
        // Result is ignored; only errors are handled, by ErrorConsumer.
        return domain.markVisitedCheckInUC
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    private fun subscribeToLastAction(): Disposable {
        return domain
            .lastAction
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(this::handleLatestSession)
            .doOnError { view.onLastActionChanged(CheckIOAction.check_out_2) }
            .untilLifecycleEnd(view.provider).subscribe()
    }

    private fun handleLatestSession(checkIOLastAction: CheckIOLastAction?) {
        // The value is stored even when it is null. A null value skips every view callback below.
        this.checkIOLastAction = checkIOLastAction
        checkIOLastAction?.run {
            if (action != CheckIOAction.check_out_2) {
                // A session with no id but an inline log shows that single log directly; any other
                // non-checked-out state fetches the session's logs by id when an id is present.
                if (this.sessionId.isNullOrEmpty() && this.checkIOLog != null) {
                    latestSessionLogs = listOf(this.checkIOLog!!)
                    view.onLogsChanged(latestSessionLogs!!)
                } else {
                    this.sessionId?.let { subscribeForSessionLog(it) }
                }
            }
            // The view receives the action on every non-null emission, including check-out, for
            // which no logs are loaded.
            view.onLastActionChanged(action)
        }
    }

    private fun syncLastAction() {
        domain
            .lastActionSync
            .execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { subscribeToLastAction() }
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe()
    }

    private fun subscribeToCheckIn(note: String): Disposable {
        // Check-in and update show no success alert here; only failures reach the view.
        return domain.checkIn
                .execute(CheckInRequestMapper.checkInRequest(currentLocation, checkInLocation, checkIOLastAction, note))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(
                        { },
                        { handleActionFailed(it) }
                )
    }

    private fun subscribeToUpdateLocation(note: String): Disposable {
        return domain.updateLocation
                .execute(CheckInRequestMapper.checkInRequest(currentLocation, checkInLocation, checkIOLastAction, note))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(
                        { },
                        { handleActionFailed(it) }
                )
    }

    private fun subscribeToCheckOut(note: String): Disposable {
        // Check-out uses the separate checkOutRequest mapper and shows a success string when it
        // completes.
        return domain.checkOut
                .execute(CheckInRequestMapper.checkOutRequest(currentLocation, checkInLocation, checkIOLastAction, note))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowInComplete()
                .subscribe(
                        { view.onActionChangeSuccess(R.string.check_in_dashboard_alert_check_out_success) },
                        { handleActionFailed(it) }
                )
    }

    private fun handleActionFailed(throwable: Throwable) {
        // The title keeps unexpected_error unless a known backend code replaces it. For example, a
        // BackendException with CANNOT_CHECKOUT yields the already-checkout title and message. Any
        // other backend code keeps the default title with the check-in-fail message, and
        // non-backend errors get the default app message.
        var title: Int = R.string.unexpected_error
        val message = when (throwable) {
            is BackendException -> {
                when (throwable.ekoCode) {
                    CheckInErrorCodes.CANNOT_CHECKIN -> {
                        title = R.string.check_in_error_title_duplicate_checkin
                        R.string.check_in_error_message_duplicate_checkin
                    }
                    CheckInErrorCodes.CANNOT_CHECKOUT -> {
                        title = R.string.check_in_error_title_already_checkout
                        R.string.check_in_error_message_already_checkout
                    }
                    CheckInErrorCodes.CANNOT_CREATE -> {
                        title = R.string.check_in_error_title_location_inactive
                        R.string.check_in_error_message_location_inactive
                    }
                    else -> R.string.check_in_dashboard_alert_check_in_fail
                }
            }
            else -> R.string.check_in_error_message_default_app
        }
        view.onActionChangeFailed(title, message)
    }

    private fun subscribeForSessionLog(sessionId: String): Disposable {
        // On success the logs are stored and passed to the view; on failure the view receives an
        // empty list, and the stored logs are left as they were.
        return domain.sessionLog.execute(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowEmpty()
                .subscribe(
                        {
                            latestSessionLogs = it.asList()
                            view.onLogsChanged(latestSessionLogs!!)
                        },
                        { view.onLogsChanged(emptyList()) }
                )

    }

    private fun subscribeNearbyOfficeLocation(latitude: Double?, longitude: Double?, query: String = ""): Disposable {
        // The third request field is always sent as an empty string, and the query goes in last.
        return domain.nearbyLocation.execute(CheckIONearbyLocationRequest(latitude, longitude, "", query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.provider)
                .allowEmpty()
                .subscribe(
                        {
                            // Only an unfiltered result is cached for restoring when the query is cleared
                            if (query.isNullOrEmpty()) {
                                nearbyOfficeLocations = it
                            }
                            view.onNearbyLocationsChange(it)
                        },
                        { Timber.e(it, TAG) }
                )
    }

    override fun onLocationUpdated(mapLocation: MapLocation) {
        // The title is the address text before the first comma, so "12 Main St, Town" gives "12
        // Main St"; an address with no comma is used whole.
        val title = mapLocation.address.split(",")
                .takeIf { it.isNotEmpty() }
                ?.get(0) ?: ""

        // The current position is an entry with an empty id, distance 0.0 and the CURRENT
        // provider.
        currentLocation = NearbyLocationByDistance(
                "",
                title,
                mapLocation.address,
                0.0,
                NearbyLocationProvider.CURRENT,
                mapLocation.latitude,
                mapLocation.longitude)
        view.onAddressChanged(mapLocation.address)

        // Refetching here keeps the results in step with the new position, using the last query
        // and type.
        fetchNearbyLocations()
    }

    override fun onLocationNotFound() {
        // Clearing the position means the following fetch sends null coordinates.
        currentLocation = null
        view.onLocationNotFound()

        fetchNearbyLocations()
    }
}
