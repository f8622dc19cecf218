/*
 * Describes one nearby location with its address, timezone, status and an optional radius.
 */
package com.syvavia.checkin.entity

data class CheckIONearbyLocation(
    val _id: String,
    val title: String,
    val address: CheckIONearbyAddress,
    val timezone: String,
    val nid: String,
    val uid: String,
    val status: String,
    val radius: Int?
)
