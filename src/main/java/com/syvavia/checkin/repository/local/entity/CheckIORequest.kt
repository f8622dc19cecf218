/*
 * Holds one request's description, with a location, remark and selected location that may each be
 * null.
 */
package com.syvavia.checkin.repository.local.entity

import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.checkin.usercases.CheckIOLocationRequest

data class CheckIORequest(
    val location: CheckIOLocationRequest?,
    val description: String,
    val remark: CheckIOLocationRemark?,
    val selectLocation: CheckIOLocationRequest?
)
