/*
 * Wraps a mutable list of nearby locations, with no count field.
 */
package com.syvavia.checkin.entity

data class CheckIONearByLocations(
    val locations: MutableList<CheckIONearbyLocation>
)
