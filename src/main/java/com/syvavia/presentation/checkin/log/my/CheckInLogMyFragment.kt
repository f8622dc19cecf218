/*
 * Log list fragment for the current user. It carries its filter in the arguments and supplies the
 * user id and the title shown when there are no results.
 */
package com.syvavia.presentation.checkin.log.my

import android.os.Bundle

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.CheckInLogFragment
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

class CheckInLogMyFragment : CheckInLogFragment() {

    companion object {
        fun newInstance(filter: CheckInLogFilter): CheckInLogMyFragment {
            val checkInLogMyFragment = CheckInLogMyFragment()
            val bundle = Bundle()
            // The key matches the one the filter screen reads from its arguments and writes into
            // its result.
            bundle.putParcelable(CheckInLogFilter::class.java.simpleName, filter)
            checkInLogMyFragment.arguments = bundle

            return checkInLogMyFragment
        }
    }

    override fun userId(): String = EkoSharedPreferencesSingleWrapper.myUserId()

    override fun emptyResultsTitle(): String = getString(R.string.check_in_my_log_text_empty_title)
}
