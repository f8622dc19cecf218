/*
 * Converts repository direct-report users into list items by copying each field and turning a null
 * email into an empty string. The list overload applies the single-user mapping element by
 * element.
 */
package com.syvavia.presentation.checkin.reports

import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser

class CheckInDirectReportListItemMapper {
    companion object {
        fun map(
            checkInDirectReportUser: CheckIODirectReportUser
        ): CheckInDirectReportListItem =
            CheckInDirectReportListItem().apply {
                id = checkInDirectReportUser._id
                firstname = checkInDirectReportUser.firstname
                lastname = checkInDirectReportUser.lastname
                email = checkInDirectReportUser.email ?: ""
                position = checkInDirectReportUser.position
                avatar = checkInDirectReportUser.avatar
            }

        /**
         * Order is kept and an empty input yields an empty list; for example, two users give two
         * items in the same positions.
         */
        fun map(checkInDirectReportUserList: List<CheckIODirectReportUser>): List<CheckInDirectReportListItem> {
            val checkInDirectReportList =
                ArrayList<CheckInDirectReportListItem>()

            for (checkInDirectReport in checkInDirectReportUserList) {
                checkInDirectReportList.add(map(checkInDirectReport))
            }

            return checkInDirectReportList
        }
    }
}
