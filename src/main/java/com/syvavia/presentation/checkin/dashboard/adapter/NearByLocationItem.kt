/*
 * Plain data for one nearby location row: title, address, distance and type.
 */
package com.syvavia.presentation.checkin.dashboard.adapter

data class NearByLocationItem(
    val title: String,
    val address: String,
    val distance: Double,
    val locationType: String
)
