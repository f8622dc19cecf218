/*
 * Reply to adding managers: a success flag plus the manager ids.
 */
package com.syvavia.checkin.entity

data class CheckIOAddManagersResponse(
    val success: Boolean,
    val managerIds: List<String>
)
