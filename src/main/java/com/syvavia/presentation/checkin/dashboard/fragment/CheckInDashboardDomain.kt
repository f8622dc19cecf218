/*
 * Bundles the eight check-in use cases that the dashboard presenter needs into one injectable
 * object, so the presenter takes a single domain argument.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import com.syvavia.checkin.usercases.CheckIOIn
import com.syvavia.checkin.usercases.CheckIOLastAction
import com.syvavia.checkin.usercases.CheckIOLastActionSync
import com.syvavia.checkin.usercases.CheckIOLocationUpdate
import com.syvavia.checkin.usercases.CheckIOMarkAsVisited
import com.syvavia.checkin.usercases.CheckIONearbyLocation
import com.syvavia.checkin.usercases.CheckIOOut
import com.syvavia.checkin.usercases.CheckIOSessionLog

import javax.inject.Inject

class CheckInDashboardDomain
/**
 * Dagger supplies each argument, so every use case listed here must itself be injectable.
 */
@Inject constructor(
    val markVisitedCheckInUC: CheckIOMarkAsVisited,
    val lastAction: CheckIOLastAction,
    val checkIn: CheckIOIn,
    val checkOut: CheckIOOut,
    val updateLocation: CheckIOLocationUpdate,
    val lastActionSync: CheckIOLastActionSync,
    val nearbyLocation: CheckIONearbyLocation,
    val sessionLog: CheckIOSessionLog
)
