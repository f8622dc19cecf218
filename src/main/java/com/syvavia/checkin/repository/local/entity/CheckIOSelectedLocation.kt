/*
 * Gson model of a chosen location, where each SerializedName maps a short JSON key such as addr
 * onto a longer property name.
 */
package com.syvavia.checkin.repository.local.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep empty strings or zero coordinates, and radius
 * stays null.
 */
data class CheckIOSelectedLocation(
    @SerializedName("_id")
    val selectedLocationId: String = "",
    @SerializedName("latitude")
    val selectedLocationLatitude: Double = 0.0,
    @SerializedName("longitude")
    val selectedLocationLongitude: Double = 0.0,
    @SerializedName("name")
    val selectedLocationName: String = "",
    @SerializedName("addr")
    val selectedLocationAddr: String = "",
    @SerializedName("radius")
    val selectedLocationRadius: Int? = null
)
