/*
 * Holds a coordinate pair together with its address text.
 */
package com.syvavia.services.maps

data class MapLocation(
    val latitude: Double,
    val longitude: Double,
    val address: String
)
