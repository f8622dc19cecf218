/*
 * Enumerates the two location kinds, OFFICE and OFFSITE.
 */
package com.syvavia.presentation.checkin.dashboard.util

enum class LocationType {
    OFFICE,
    OFFSITE

}
