/*
 * Holds one nearby location with its id, title, text address, computed distance and source, plus
 * optional coordinates and radius, which are mutable and default to null.
 */
package com.syvavia.checkin.usercases

import com.syvavia.checkin.entity.NearbyLocationProvider

data class NearbyLocationByDistance(val id: String,
                                    val title: String?,
                                    val address: String?,
                                    val distance: Double,
                                    val locationProvider: NearbyLocationProvider,
                                    var latitude: Double? = null,
                                    var longitude: Double? = null,
                                    var radius: Int? = null
)
