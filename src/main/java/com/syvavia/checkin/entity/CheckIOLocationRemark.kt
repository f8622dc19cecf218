/*
 * Classifies a location as in range, out of range, or not found.
 */
package com.syvavia.checkin.entity

enum class CheckIOLocationRemark {
    IN_RANGE,
    OUT_OF_RANGE,
    LOCATION_NOT_FOUND,
}
