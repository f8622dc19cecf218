/*
 * Wraps a nullable list of direct report users; isValid defaults false.
 */
package com.syvavia.checkin.entity

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser

data class CheckIODirectReportUsersResult(
    val result: List<CheckIODirectReportUser>?,
    val isValid: Boolean = false
)
