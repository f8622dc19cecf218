/*
 * Defines the contract for a map component: the host forwards view lifecycle events, then asks for
 * nearby places, place details and markers.
 */
package com.syvavia.services.maps

import android.os.Bundle
import android.view.View

interface MapFramework {
    fun mapView(): View
    fun onViewCreated(savedInstanceState: Bundle?)
    fun onViewStarted()
    fun onViewLowMemory()
    fun onViewResumed()
    fun onViewPause()
    fun onViewStop()
    fun onViewDestroy()
    fun queryNearbyLocation(placeRequest: PlaceRequest)
    fun getLocationDetails(location: MapLocationPrediction)
    fun addMarker(location: MapLocationPrediction)
    fun clearMarker()

    /**
     * Results are reported through these methods, with separate success and failure methods for
     * nearby search, details lookup and location updates.
     */
    interface Callback {
        fun nearbyLocations(location: List<MapLocationPrediction>)
        fun onLocationDetailsSuccess(location: MapLocationPrediction)
        fun onLocationDetailsError()
        fun onSearchNearbyPlaceFailed()
        fun onLocationUpdated(location: MapLocation)
        fun onLocationFailed()
    }
}
