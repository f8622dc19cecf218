/*
 * Hosts the time-zone picker screen. It sets up a toolbar whose exit icon closes the screen, and
 * on first creation it adds a TimeZoneSelectionFragment into the frame layout. An optional
 * preselected zone id goes from getIntent into the intent extra and then into the fragment's
 * arguments. The fragment, not this activity, sets the result and finishes the screen.
 */
package com.syvavia.presentation.timezone

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityTimeZoneSelectionBinding

class TimeZoneSelectionActivity : BaseActivityV2<ActivityTimeZoneSelectionBinding>() {

    companion object {
        const val SELECTED_TIME_ZONE = "selectedTimeZone"

        /**
         * Callers start the screen with this intent. The fragment returns the picked id in the
         * result intent under its own SELECTED_TIME_ZONE key, which holds the same string as this
         * one.
         */
        fun getIntent(context: Context, selectedTimeZoneId: String): Intent {
            val intent = Intent(context, TimeZoneSelectionActivity::class.java)
            intent.putExtra(SELECTED_TIME_ZONE, selectedTimeZoneId)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        // Runs on first create only; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            attachFragment(getFragment())
        }
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_time_zone_selection
    }

    override fun getViewBinding(): ActivityTimeZoneSelectionBinding {
        return ActivityTimeZoneSelectionBinding.inflate(layoutInflater)
    }

    private fun attachFragment(fragment: Fragment) {
        supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, fragment)
                .commit()
    }

    /**
     * The preselected id is passed on only when the extra is present. A present but null extra
     * becomes an empty string, and with no extra the fragment is created without arguments.
     */
    private fun getFragment(): Fragment {
        return if (intent.hasExtra(SELECTED_TIME_ZONE)) {
            val selectedTimeZoneId = intent.getStringExtra(SELECTED_TIME_ZONE)
            TimeZoneSelectionFragment.newInstance(selectedTimeZoneId ?: "")

        } else {
            TimeZoneSelectionFragment()
        }
    }

    private fun setToolbar() {
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_exit)
            // Closing through the navigation icon finishes the activity without calling setResult
            // here.
            setNavigationOnClickListener { finish() }
            colorizeIcons()
        }

        supportActionBar?.title = getString(R.string.time_zone_title)
    }
}
