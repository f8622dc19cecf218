/*
 * Hosts CheckInLogFilterFragment in a frame layout, handing it the filter received in the launch
 * Intent, and shows a reset menu item whose title color shows whether any filter is active. The
 * fragment reports changes through onActiveFiltersChanged, and the activity caches the latest
 * value so the menu, which may be created later, gets the right tint. Choosing reset asks the
 * current fragment to reset its filter.
 */
package com.syvavia.presentation.checkin.log.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Drawables
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.presentation.checkin.common.CheckInActivity
import com.syvavia.util.Colors

/**
 * Screen for filtering the check-in log; hosts a [CheckInLogFilterFragment].
 */
class CheckInLogFilterActivity : CheckInActivity<ActivityCheckInBinding>(), CheckInLogFilterFragment.Callback {

    /**
     * Null until onCreateOptionsMenu has inflated the menu.
     */
    var actionResetMenu: MenuItem? = null

    /**
     * Kept so that onCreateOptionsMenu can tint the item even when the fragment reported before
     * the menu existed.
     */
    private var lastHasActiveFilters = false

    override fun getViewBinding(): ActivityCheckInBinding =
        ActivityCheckInBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after a config change the restored one is kept.
        if (savedInstanceState == null) {
            attachFragment(fragment())
        }
    }

    override fun activityTitle(): String {
        return getString(R.string.task_general_filter_by)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_check_in_log_filter, menu)
        actionResetMenu = menu?.findItem(R.id.action_log_filter_reset)
        // Starts with the last state reported by the fragment through onActiveFiltersChanged.
        setActionMenuColor(lastHasActiveFilters)
        return true
    }

    /**
     * Does nothing before the menu is inflated; otherwise it colors the title text, not an icon.
     */
    private fun setActionMenuColor(hasActiveFilters: Boolean) {
        actionResetMenu?.let { item ->
            item.title = Drawables.applyTintColorToCharSequence(item.title, getResetMenuColor(hasActiveFilters))
        }
    }

    private fun getResetMenuColor(hasActiveFilters: Boolean): Int {
        return if (hasActiveFilters) {
            Colors.action()
        } else {
            ContextCompat.getColor(this,R.color.neutral_gray_6)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_log_filter_reset -> {
                onSaveRequested()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun attachFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commit()
    }

    /**
     * Gives null when the frame holds nothing or a fragment of another type, and then reset does
     * nothing.
     */
    private fun activeFragment() = supportFragmentManager.findFragmentById(R.id.frame_layout) as? CheckInLogFilterFragment

    /**
     * The extra key is the class's simple name, the same key used by intent() and by fragment().
     */
    private fun intentFilter() = intent.getParcelableExtra<CheckInLogFilter>(CheckInLogFilter::class.java.simpleName)

    /**
     * The filter from the launching Intent, possibly null, becomes the fragment's argument under
     * the same key.
     */
    private fun fragment(): Fragment = CheckInLogFilterFragment().apply {
        arguments = Bundle().apply {
            putParcelable(CheckInLogFilter::class.java.simpleName, intentFilter())
        }
    }

    private fun onSaveRequested() {
        activeFragment()?.resetFilter()
    }

    override fun onActiveFiltersChanged(hasActiveFilters: Boolean) {
        lastHasActiveFilters = hasActiveFilters
        setActionMenuColor(hasActiveFilters)
    }

    override fun getActivityLayoutRes() = R.layout.activity_check_in


    companion object {

        /**
         * Builds the Intent that starts this screen with the current filter as an extra.
         */
        fun intent (context: Context, activeFilter: CheckInLogFilter) = Intent(context, CheckInLogFilterActivity::class.java)
                .apply { putExtra(CheckInLogFilter::class.java.simpleName, activeFilter) }

    }
}
