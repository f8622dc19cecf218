/*
 * Keys for the extras and arguments shared by the direct-report activity and fragment.
 */
package com.syvavia.presentation.checkin.log.directreport

object CheckInLogDirectReportParam {
    const val USER_ID = "userID"
    const val USER_FULL_NAME = "firstName"
}
