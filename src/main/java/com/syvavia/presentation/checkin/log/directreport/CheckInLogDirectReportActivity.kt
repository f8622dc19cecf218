/*
 * Shows the check-in log of one direct report. The launching intent carries the report's user ID
 * and full name, which the overridden CheckInLogActivity hooks read back to set the screen title
 * and to build a CheckInLogDirectReportFragment for a given filter. Build the intent with
 * getIntent so both extras are present.
 */
package com.syvavia.presentation.checkin.log.directreport

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.CheckInLogActivity
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

class CheckInLogDirectReportActivity : CheckInLogActivity() {

    companion object {
        fun getIntent(context: Context, userID: String, userFullName: String): Intent =
            Intent(context, CheckInLogDirectReportActivity::class.java).apply {
                putExtra(CheckInLogDirectReportParam.USER_ID, userID)
                putExtra(CheckInLogDirectReportParam.USER_FULL_NAME, userFullName)
            }
    }

    /**
     * Falls back to an empty string when the extra is absent.
     */
    override fun userId(): String = intent.getStringExtra(CheckInLogDirectReportParam.USER_ID) ?: ""

    override fun title(): String = getString(R.string.check_in_user_log_tabbar, userFullName())

    override fun fragment(filter: CheckInLogFilter): Fragment {
        return CheckInLogDirectReportFragment.newInstance(
            userId(),
            userFullName(),
            filter
        )
    }

    private fun userFullName(): String = intent.getStringExtra(CheckInLogDirectReportParam.USER_FULL_NAME) ?: ""

}
