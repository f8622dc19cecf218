/*
 * Constants for map zoom, place search radius and location-update settings.
 */
package com.syvavia.services.maps.google

object GoogleMapSettings {
  const val maxZoom = 15f

  const val searchRadius = 100000

  const val locationInterval = 5000L

  const val smallestDisplacement = 1f
}
