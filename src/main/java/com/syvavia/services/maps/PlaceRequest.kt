/*
 * Holds search input; the coordinates are nullable, so only the query is required.
 */
package com.syvavia.services.maps

data class PlaceRequest(
    val latitude: Double?,
    val longitude: Double?,
    val query: String
)
