/*
 * Holds a location search text with optional coordinates.
 */
package com.syvavia.checkin.repository.remote.request

/**
 * The generated equals compares loc by array reference.
 */
data class CheckIOOfficeLocationSearchRequest(
    val q: String,
    val loc: Array<Double>?
)
