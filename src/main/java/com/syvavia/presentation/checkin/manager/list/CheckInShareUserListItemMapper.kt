/*
 * Converts stored manager and direct-report user entities into CheckInShareUserListItem rows, one
 * item per input, in the same order. Both single-entity overloads copy the same six profile fields
 * and turn a null email into an empty string. Only the direct-report overload also fills
 * lastCheckInTime.
 */
package com.syvavia.presentation.checkin.manager.list

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOManager

class CheckInShareUserListItemMapper {

    companion object {
        // Distinct JVM name: both list overloads erase to map(List)
        @JvmName("map1")
        fun map(checkInManagerList: List<CheckIOManager>): List<CheckInShareUserListItem> =
            checkInManagerList.map { map(it) }

        fun map(checkInManager: CheckIOManager): CheckInShareUserListItem =
            CheckInShareUserListItem().apply {
                id = checkInManager._id
                firstname = checkInManager.firstname
                lastname = checkInManager.lastname
                // A null email becomes an empty string because the item field is non-null.
                email = checkInManager.email ?: ""
                position = checkInManager.position
                avatar = checkInManager.avatar
            }

        fun map(users: List<CheckIODirectReportUser>): List<CheckInShareUserListItem> = users.map { map(it) }

        fun map(checkIODirectReportUser: CheckIODirectReportUser): CheckInShareUserListItem =
            CheckInShareUserListItem().apply {
                id = checkIODirectReportUser._id
                firstname = checkIODirectReportUser.firstname
                lastname = checkIODirectReportUser.lastname
                email = checkIODirectReportUser.email ?: ""
                position = checkIODirectReportUser.position
                avatar = checkIODirectReportUser.avatar
                // This is null when the user has no check-in log, which leaves the field at its
                // default.
                lastCheckInTime = checkIODirectReportUser.checkinLog?.timestamp
            }
    }
}
