/*
 * Shows the check-in manager list screen by inflating the shared fragment container layout and
 * placing a CheckInShareUserListFragment into its frame.
 */
package com.syvavia.presentation.checkin.manager.list

import android.os.Bundle
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding
import com.syvavia.presentation.checkin.common.CheckInActivity

class CheckInManagerListActivity :
    CheckInActivity<ActivityFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) attachFragment()
    }

    override fun activityTitle() = getString(R.string.check_in_manager_tabbarr)

    override fun getViewBinding(): ActivityFragmentBinding =
        ActivityFragmentBinding.inflate(layoutInflater)

    private fun attachFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.frame_layout, CheckInShareUserListFragment(
                )
            )
            .commit()
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_fragment

}
