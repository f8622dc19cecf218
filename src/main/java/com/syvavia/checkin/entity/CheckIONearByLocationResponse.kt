/*
 * Pairs a total count with a mutable list of nearby locations.
 */
package com.syvavia.checkin.entity

data class CheckIONearByLocationResponse(
    val total: Int,
    val locations: MutableList<CheckIONearbyLocation>
)
