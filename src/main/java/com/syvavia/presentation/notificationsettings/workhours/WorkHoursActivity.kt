/*
 * Hosts WorkHoursFragment and acts as its toolbar controller for a delete action in the options
 * menu. The fragment drives the button through setDeleteButtonVisibility, setDeleteButtonEnable
 * and resetDeleteButtonState, and the activity reports delete clicks back through
 * toolbarClickListener. Visibility is applied by invalidating the menu so onCreateOptionsMenu
 * rebuilds it from shouldDisplayDeleteButton, while enablement only gates clicks in
 * onOptionsItemSelected. The fragment is added only on first creation; after recreation the
 * restored fragment is rewired in onAttachFragment.
 */
package com.syvavia.presentation.notificationsettings.workhours

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityWorkHoursBinding

class WorkHoursActivity : BaseActivityV2<ActivityWorkHoursBinding>(), WorkHoursToolbar.Controller {

    private var menuItem: MenuItem? = null
    /**
     * Starts true, so the delete action is shown until the fragment hides it.
     */
    private var shouldDisplayDeleteButton = true
    /**
     * Starts false, so delete clicks are ignored until the fragment enables the button.
     */
    private var shouldDetectButtonClick = false
    private var toolbarClickListener: WorkHoursToolbar.ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            attachFragment(getFragment())
        }
        setToolbar()
    }

    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is WorkHoursFragment) {
            fragment.setToolBarController(this)
            toolbarClickListener = fragment
        }
        super.onAttachFragment(fragment)
    }

    override fun getViewBinding(): ActivityWorkHoursBinding {
        return ActivityWorkHoursBinding.inflate(layoutInflater)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (shouldDisplayDeleteButton) {
            menuInflater.inflate(R.menu.menu_notification_work_hours_settings, menu)
            binding.toolbar.colorizeIcons()
            menuItem = menu.findItem(R.id.action_delete)
            menuItem?.setActionView(R.layout.view_delete_notification_work_hours_settings)
            // Clicks on a custom action view do not reach onOptionsItemSelected on their own, so
            // this listener forwards them there.
            menuItem?.actionView?.setOnClickListener() { onOptionsItemSelected(menuItem!!) }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_delete && shouldDetectButtonClick) {
            // The progress view replaces the button while the delete runs; invalidateOptionsMenu,
            // called from resetDeleteButtonState or setDeleteButtonVisibility, rebuilds the menu
            // and restores the button.
            item.setActionView(R.layout.view_option_menu_action_progress)
            toolbarClickListener?.OnDeleteButtonClick()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun setDeleteButtonVisibility(isVisible: Boolean) {
        shouldDisplayDeleteButton = isVisible
        // Forces onCreateOptionsMenu to run again so the new visibility takes effect.
        invalidateOptionsMenu()
    }

    override fun setDeleteButtonEnable(isEnable: Boolean) {
        shouldDetectButtonClick = isEnable
    }

    override fun resetDeleteButtonState() {
        invalidateOptionsMenu()
    }

    override fun getActivityLayoutRes(): Int {
        return R.layout.activity_work_hours
    }

    private fun attachFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commit()
    }

    private fun getFragment(): Fragment {
        return WorkHoursFragment().also {
            // The listener is set here on first creation; after recreation onAttachFragment sets it.
            toolbarClickListener = it
        }
    }

    private fun setToolbar() {
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.colorizeIcons()
        supportActionBar?.title = getString(R.string.work_hours_title)
    }
}
