/*
 * Converts the dashboard's location state into CheckIORequest objects for check-in and check-out.
 * Both builders share the same current-location mapping and the same range remark, and differ only
 * in the selected location. Check-in takes it from the location the user picked, while check-out
 * takes it from the last logged action, preferring its stored selected location over its raw
 * location. A missing address becomes "Unknown Name", and a missing name falls back to the text
 * before the first comma of the address.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.entity.NearbyLocationProvider
import com.syvavia.checkin.repository.local.entity.CheckIOLastAction
import com.syvavia.checkin.repository.local.entity.CheckIOLocation
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import com.syvavia.checkin.repository.local.entity.CheckIOSelectedLocation
import com.syvavia.checkin.usercases.CheckIOLocationRequest
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.checkin.util.CheckIOLocationSettings
import com.syvavia.checkin.util.CheckIOUtil

class CheckInRequestMapper {
    companion object {
        /**
         * Accepts every input as null; a null current position yields a null location and a
         * LOCATION_NOT_FOUND remark.
         */
        fun checkInRequest(
            currentLocation: NearbyLocationByDistance?,
            checkInLocation: NearbyLocationByDistance?,
            checkIOLastAction: CheckIOLastAction?,
            note: String
        ): CheckIORequest {
            val locationRemarks = calculateLocationRemarks(
                currentLocation = currentLocation,
                checkInLocation = checkInLocation,
                lastAction = checkIOLastAction
            )
            return CheckIORequest(
                location = currentLocation(currentLocation),
                description = note,
                remark = locationRemarks,
                selectLocation = checkInSelectedLocation(checkInLocation)
            )
        }

        /**
         * Unlike check-in, the selected location comes from the last action's log, so
         * checkInLocation here only affects the range remark.
         */
        fun checkOutRequest(
            currentLocation: NearbyLocationByDistance?,
            checkInLocation: NearbyLocationByDistance?,
            checkIOLastAction: CheckIOLastAction?,
            note: String
        ): CheckIORequest {
            val locationRemarks = calculateLocationRemarks(
                currentLocation = currentLocation,
                checkInLocation = checkInLocation,
                lastAction = checkIOLastAction
            )
            return CheckIORequest(
                location = currentLocation(currentLocation),
                description = note,
                remark = locationRemarks,
                selectLocation = checkOutSelectedLocation(checkIOLastAction)
            )
        }

        /**
         * Returns null unless both coordinates are present. The name is the address up to its
         * first comma, so "12 Harbour Rd, Springfield" gives "12 Harbour Rd", and an address with
         * no comma is used whole. No id is sent for the device position.
         */
        private fun currentLocation(currentLocation: NearbyLocationByDistance?): CheckIOLocationRequest? {
            return when {
                currentLocation?.latitude == null ||
                        currentLocation.longitude == null -> null
                else -> {
                    val address = if (currentLocation.address.isNullOrBlank()) "Unknown Name"
                    else currentLocation.address!!
                    CheckIOLocationRequest(
                        _id = null,
                        latitude = currentLocation.latitude!!,
                        longitude = currentLocation.longitude!!,
                        name = address.substringBefore(","),
                        addr = address
                    )
                }
            }
        }

        private fun calculateLocationRemarks(
            currentLocation: NearbyLocationByDistance?,
            checkInLocation: NearbyLocationByDistance?,
            lastAction: CheckIOLastAction?
        ): CheckIOLocationRemark {
            return when {
                currentLocation?.latitude == null || currentLocation.longitude == null ->
                    CheckIOLocationRemark.LOCATION_NOT_FOUND
                // The comparison is strict, so a distance exactly equal to the radius still counts
                // as in range: with radius 500, a distance of 500 is IN_RANGE and 500.1 is
                // OUT_OF_RANGE.
                distance(currentLocation, checkInLocation, lastAction) > maxRadius(
                    checkInLocation,
                    lastAction
                ) -> CheckIOLocationRemark.OUT_OF_RANGE
                else -> CheckIOLocationRemark.IN_RANGE
            }
        }

        private fun checkInSelectedLocation(checkInLocation: NearbyLocationByDistance?): CheckIOLocationRequest? {
            return when {
                checkInLocation?.latitude == null ||
                        checkInLocation.longitude == null -> null
                else -> {
                    val address = if (checkInLocation.address.isNullOrBlank()) "Unknown Name"
                    else checkInLocation.address!!
                    // A non-empty title wins over the address-derived name, and the radius is
                    // taken from the chosen location as is.
                    CheckIOLocationRequest(
                        _id = checkInLocation.id.takeIf {
                            checkInLocation.locationProvider == NearbyLocationProvider.OFFICE
                        },
                        latitude = checkInLocation.latitude!!,
                        longitude = checkInLocation.longitude!!,
                        name = if (checkInLocation.title.isNullOrEmpty()) address.substringBefore(",")
                        else checkInLocation.title!!,
                        addr = address,
                        radius = checkInLocation.radius
                    )
                }
            }
        }

        private fun checkOutSelectedLocation(checkIOLastAction: CheckIOLastAction?): CheckIOLocationRequest? {
            return when {
                // The stored selected location is tried first. If its coordinates are missing, the
                // log's own location is used, and with neither the request has no selected
                // location.
                checkIOLastAction?.checkIOLog?.selectLocation?.selectedLocationLatitude != null &&
                        checkIOLastAction.checkIOLog?.selectLocation?.selectedLocationLongitude != null -> {
                    mapSelectedLocation(checkIOLastAction.checkIOLog!!.selectLocation!!)
                }
                checkIOLastAction?.checkIOLog?.location?.latitude != null &&
                        checkIOLastAction.checkIOLog?.location?.longitude != null -> {
                    mapSelectedLocation(checkIOLastAction.checkIOLog!!.location!!)
                }
                else -> null
            }
        }

        private fun mapSelectedLocation(location: CheckIOSelectedLocation): CheckIOLocationRequest {
            val address = if (location.selectedLocationAddr.isNullOrBlank()) "Unknown Name"
            else location.selectedLocationAddr
            // An empty stored id is sent as null, so the request never carries an empty id string.
            return CheckIOLocationRequest(
                _id = if (location.selectedLocationId.isEmpty()) null else location.selectedLocationId,
                latitude = location.selectedLocationLatitude,
                longitude = location.selectedLocationLongitude,
                name = if (location.selectedLocationName.isNullOrBlank()) address.substringBefore(",")
                else location.selectedLocationName,
                addr = address,
                radius = location.selectedLocationRadius
            )
        }

        private fun mapSelectedLocation(location: CheckIOLocation): CheckIOLocationRequest {
            val address = if (location.addr.isNullOrBlank()) "Unknown Name" else location.addr
            // This log location has no radius of its own, so a fixed radius of 500 is sent.
            return CheckIOLocationRequest(
                _id = null,
                latitude = location.latitude,
                longitude = location.longitude,
                name = if (location.name.isNullOrBlank()) address.substringBefore(",")
                else location.name,
                addr = address,
                radius = 500
            )
        }

        private fun distance(
            currentLocation: NearbyLocationByDistance?,
            checkInLocation: NearbyLocationByDistance?,
            lastAction: CheckIOLastAction?
        ): Double {
            return when {
                // When a check-in location exists, its precomputed distance field is used without
                // recomputing from the current coordinates. Otherwise the distance is computed
                // between the current position and the last action's coordinates.
                checkInLocation != null -> checkInLocation.distance
                else -> {
                    CheckIOUtil.getDistance(
                        currentLocation?.latitude,
                        currentLocation?.longitude,
                        lastAction?.latitude,
                        lastAction?.longitude
                    )
                }
            }
        }

        private fun maxRadius(checkInLocation: NearbyLocationByDistance?, lastAction: CheckIOLastAction?): Int {
            // Radius lookup order: the chosen location's radius, then the radius stored with the
            // last log's selected location, then DEFAULT_MAX_RADIUS_CHECKIN.
            return checkInLocation?.radius
                ?: lastAction?.checkIOLog?.selectLocation?.selectedLocationRadius
                ?: CheckIOLocationSettings.DEFAULT_MAX_RADIUS_CHECKIN
        }
    }
}
