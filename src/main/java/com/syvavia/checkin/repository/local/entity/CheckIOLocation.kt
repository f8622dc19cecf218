/*
 * Holds a point's coordinates, name and address, each defaulting to zero or empty.
 */
package com.syvavia.checkin.repository.local.entity

data class CheckIOLocation(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val name: String = "",
        val addr: String = "")
