/*
 * Defines the two-way MVP contract for the check-in dashboard. The presenter receives lifecycle
 * and location events from the view. It pushes results back through the view's callbacks: last
 * action, nearby locations, address, logs and the outcome of a check-in or check-out request. The
 * view is also a LifecycleOwner and exposes a fragment-event LifecycleProvider, so work the
 * presenter starts can be bound to the fragment's lifecycle.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import androidx.lifecycle.LifecycleOwner

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.presentation.checkin.dashboard.util.LocationType
import com.syvavia.services.maps.MapLocation
import com.syvavia.services.maps.MapLocationPrediction
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface CheckInDashboardContract {

    interface View : LifecycleOwner {
        val provider: LifecycleProvider<FragmentEvent>

        fun onLocationNotFound()

        fun onLastActionChanged(lastAction: CheckIOAction)

        fun onNearbyLocationsChange(locations: List<NearbyLocationByDistance>)

        fun onAddressChanged(address: String)

        fun clearNearbyLocation()

        fun onLogsChanged(listOfLogs: List<CheckIOLog>)

        fun onActionChangeRequested()

        fun onActionChangeFailed(
            errorTitle: Int,
            errorMessage: Int
        )

        fun onActionChangeSuccess(noteFeedback: Int)

        /**
         * Latitude and longitude are nullable, so a search can be requested without a known
         * position.
         */
        fun searchNearbyLocation(
            latitude: Double?,
            longitude: Double?,
            query: String
        )

        fun searchLocationNotFound()
    }

    interface Presenter {
        fun onViewCreated()
        fun onLocationUpdated(location: MapLocation)
        fun onLocationNotFound()
        fun checkOutAction()
        fun checkInOrUpdateAction(
            action: CheckIOAction,
            note: String
        )

        /**
         * Returns null when no current location is known, and callers must handle that case.
         */
        fun getCurrentLocation(): NearbyLocationByDistance?

        fun searchNearbyLocation(query: String, queryType: LocationType)

        fun searchFilter(office: Boolean, offsite: Boolean)

        fun locationQueryResult(locations: List<MapLocationPrediction>)

        fun checkInLocationUpdated(location: NearbyLocationByDistance?)

        fun getLatestSessionLogs(): List<CheckIOLog>?

        fun getLastAction(): CheckIOLastAction?
    }
}
