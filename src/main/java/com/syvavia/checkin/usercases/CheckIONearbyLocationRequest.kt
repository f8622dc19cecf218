/*
 * Input for the nearby-office lookup: a non-empty query means search, otherwise the coordinates
 * pick the lookup.
 */
package com.syvavia.checkin.usercases

data class CheckIONearbyLocationRequest(val latitude: Double? = null,
                                        val longitude: Double? = null,
                                        val name: String = "",
                                        val query: String = "")
