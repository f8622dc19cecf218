/*
 * Specializes the check-in log screen for the current user. It supplies the tab title and builds
 * the log fragment for a given filter. It takes the user id from the shared-preferences wrapper.
 * getIntent creates the launch intent for this activity.
 */
package com.syvavia.presentation.checkin.log.my

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.CheckInLogActivity
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter

class CheckInLogMyActivity : CheckInLogActivity() {

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, CheckInLogMyActivity::class.java)
    }

    override fun title(): String = getString(R.string.check_in_my_log_tabbar)

    override fun fragment(filter: CheckInLogFilter): Fragment {
        return CheckInLogMyFragment.newInstance(filter)
    }

    override fun userId(): String = EkoSharedPreferencesSingleWrapper.myUserId()
}
