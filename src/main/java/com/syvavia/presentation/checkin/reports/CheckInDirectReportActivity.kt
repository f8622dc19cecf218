/*
 * Hosts the direct-report check-in list. Title, layout and view binding come from overrides of the
 * shared check-in base activity, and onCreate places a CheckInDirectReportListFragment into the
 * frame layout. Its toolbar menu carries an export action whose icon is tinted when the menu is
 * created. Tapping that action opens the log export screen; any other item falls through to the
 * base class.
 */
package com.syvavia.presentation.checkin.reports

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Drawables
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.presentation.checkin.common.CheckInActivity
import com.syvavia.presentation.checkin.log.export.CheckInLogExportActivity
import com.syvavia.util.Colors

class CheckInDirectReportActivity : CheckInActivity<ActivityCheckInBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after a configuration change the
        // fragment manager restores the existing one.
        if (savedInstanceState == null) {
            attachFragment(fragment)
        }
    }

    override fun activityTitle(): String =
        getString(R.string.check_in_direct_report_tabbar)

    override fun getViewBinding(): ActivityCheckInBinding =
        ActivityCheckInBinding.inflate(layoutInflater)

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_check_in_direct_report, menu)

        // Tinting runs only when the menu is non-null and contains the export item; otherwise it
        // is skipped, and the method still returns true so the menu is shown.
        menu?.findItem(R.id.action_export)?.let {
            Drawables.applyTintColor(it.icon!!, Colors.action())
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_export) {
            startActivity(CheckInLogExportActivity.newInstance(this))
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun attachFragment(fragment: Fragment) =
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commit()

    /**
     * This is a getter, not a stored field, so each read builds a fresh list fragment.
     */
    private val fragment: Fragment
        get() = CheckInDirectReportListFragment()

    override fun getActivityLayoutRes(): Int =
        R.layout.activity_check_in
}
