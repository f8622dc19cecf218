/*
 * Holds a single constant, the default maximum check-in radius value.
 */
package com.syvavia.checkin.util

internal object CheckIOLocationSettings {
  val DEFAULT_MAX_RADIUS_CHECKIN = 500
}
