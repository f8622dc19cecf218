/*
 * Hosts CheckInManagerNotChosenFragment under a titled toolbar whose navigation button closes the
 * screen. Callers build the launch intent with the companion function.
 */
package com.syvavia.presentation.checkin.manager.notchosen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityFragmentBinding

class CheckInManagerNotChosenActivity : BaseActivityV2<ActivityFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // After recreation the fragment manager restores fragments it already holds, so adding
        // only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            attachFragment()
        }
    }

    override fun getViewBinding() = ActivityFragmentBinding.inflate(layoutInflater)

    private fun attachFragment() {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, CheckInManagerNotChosenFragment())
                .commit()
    }

    private fun setToolbar() {
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A navigation tap finishes the activity instead of navigating to a parent screen.
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.colorizeIcons()
        supportActionBar?.title = getString(R.string.check_in_manager_tabbarr)
    }

    override fun getActivityLayoutRes() = R.layout.activity_fragment

    companion object {
        fun getMangerNotChosenIntent(context: Context): Intent {
            return Intent(context, CheckInManagerNotChosenActivity::class.java)
        }
    }
}
