/*
 * Fragment side of the direct-report log screen. newInstance packs the user ID, full name and
 * filter into the arguments bundle, and userId reads back from that bundle. Create it only through
 * newInstance: a fragment built any other way has no arguments, and userId then returns an empty
 * string.
 */
package com.syvavia.presentation.checkin.log.directreport

import android.os.Bundle
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.CheckInLogFragment
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

class CheckInLogDirectReportFragment : CheckInLogFragment() {

    companion object {
        fun newInstance(
            userId: String,
            userFirstName: String,
            filter: CheckInLogFilter
        ): CheckInLogDirectReportFragment =
            CheckInLogDirectReportFragment().apply {
                arguments = fragmentBundle(userId, userFirstName, filter)
            }


        private fun fragmentBundle(
            userId: String,
            userFullName: String,
            filter: CheckInLogFilter
        ): Bundle =
            Bundle().apply {
                putString(CheckInLogDirectReportParam.USER_ID, userId)
                putString(CheckInLogDirectReportParam.USER_FULL_NAME, userFullName)
                // The filter is stored under the filter class's simple name as its key.
                putParcelable(CheckInLogFilter::class.java.simpleName, filter)
            }
    }

    override fun userId(): String = arguments?.getString(CheckInLogDirectReportParam.USER_ID) ?: ""

    override fun emptyResultsTitle(): String = getString(R.string.check_in_user_log_text_empty_title)

}
