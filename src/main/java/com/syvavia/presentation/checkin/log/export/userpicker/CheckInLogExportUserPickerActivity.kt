/*
 * Hosts CheckInLogExportUserPickerFragment in a CheckInActivity, inflating the single-frame layout
 * through view binding and showing the select-users title. Callers build the launch intent with
 * newInstance. RequestCode is a fixed constant for pairing the launch with its result.
 */
package com.syvavia.presentation.checkin.log.export.userpicker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding
import com.syvavia.presentation.checkin.common.CheckInActivity

class CheckInLogExportUserPickerActivity : CheckInActivity<ActivityFragmentBinding>() {
    companion object {
        const val RequestCode = 1277

        fun newInstance(context: Context): Intent {
            return Intent(context, CheckInLogExportUserPickerActivity::class.java)
        }
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation; after recreation, when
        // savedInstanceState is not null, the restored fragment is kept.
        if (savedInstanceState == null) {
            attachFragment(CheckInLogExportUserPickerFragment())
        }
    }

    override fun getViewBinding(): ActivityFragmentBinding {
        return ActivityFragmentBinding.inflate(layoutInflater)
    }

    override fun activityTitle(): String {
        return getString(R.string.check_in_select_users)
    }

    /**
     * add, not replace, puts the fragment into R.id.frame_layout, so each call stacks another
     * fragment. The method returns the identifier that commit gives back.
     */
    private fun attachFragment(fragment: Fragment): Int {
        return supportFragmentManager
            .beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commit()
    }

}
