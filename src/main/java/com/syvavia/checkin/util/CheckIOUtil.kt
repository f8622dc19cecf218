/*
 * Computes the distance in meters between two coordinate pairs with Android's
 * Location.distanceBetween, returning -1.0 when any of the four values is null.
 */
package com.syvavia.checkin.util

import android.location.Location

internal object CheckIOUtil {
  fun getDistance(latitude: Double?, longitude: Double?, latitude1: Double?, longitude1: Double?): Double {
    return if (latitude != null && longitude != null && latitude1 != null && longitude1 != null) {
      val result = FloatArray(3)
      Location.distanceBetween(latitude, longitude, latitude1, longitude1, result)
      result[0].toDouble()
    } else -1.0
  }
}
