/*
 * Hosts a check-in log fragment in a frame, with subclasses supplying the title, the fragment
 * built for a given filter and a user id. The toolbar's filter action opens
 * CheckInLogFilterActivity seeded with the current fragment's filter. An OK result carries a
 * CheckInLogFilter back, which replaces the fragment with one built for that filter and rebuilds
 * the menu. Filter state is read back from whatever fragment sits in the frame through
 * CheckInLogContract.View, so that fragment is where the active filter lives.
 */
package com.syvavia.presentation.checkin.log

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.syvavia.common.util.Views
import com.syvavia.eko.Activities.BaseActivityV2
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilterActivity
import com.syvavia.util.Colors
import com.google.android.material.floatingactionbutton.FloatingActionButton

abstract class CheckInLogActivity : BaseActivityV2<ActivityCheckInBinding>() {

  companion object {
    /**
     * Request code shared by openFilterActivity and onActivityResult; a result counts as a filter
     * only when it carries this code and RESULT_OK.
     */
    const val FILTER_RESULT_CODE = 4353
  }

  abstract fun title(): String
  abstract fun fragment(
    filter: CheckInLogFilter = CheckInLogFilter()
  ): Fragment
  abstract fun userId(): String

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the previous fragment with its filter, so a
    // fresh unfiltered one is added only on first creation.
    if (savedInstanceState == null) replaceFragment(fragment())
    setToolbar()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    // Pairing the codes lets one branch demand both conditions; a cancelled filter screen falls
    // through to super and leaves the current fragment untouched.
    when (requestCode to resultCode) {
      FILTER_RESULT_CODE to Activity.RESULT_OK -> { onFilterApplied(data) }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun getActivityLayoutRes() = R.layout.activity_check_in

  override fun getViewBinding(): ActivityCheckInBinding {
    return ActivityCheckInBinding.inflate(layoutInflater)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_check_in_log, menu)
    menu?.findItem(R.id.action_filter)?.let { filterItem ->
      filterButton(filterItem)?.setColorFilter(Colors.action())
      filterButton(filterItem)?.setOnClickListener { openFilterActivity() }
      // The indicator's presence follows whether the filter is non-empty; with no contract
      // fragment in the frame emptyFilterActive yields false, so it is treated as if a filter were
      // set.
      unreadIndicator(filterItem)?.visibility = Views.booleanToPresence(!emptyFilterActive())
    }
    return true
  }

  private fun emptyFilterActive() = activeFragment()?.emptyFilterActive() ?: false

  private fun openFilterActivity() {
    startActivityForResult(
        CheckInLogFilterActivity.intent(this, activeFilter()),
        CheckInLogActivity.FILTER_RESULT_CODE)
  }

  private fun filterButton(filterMenuItem: MenuItem) =
      filterMenuItem.actionView.findViewById<View>(R.id.filter_fab) as? FloatingActionButton

  private fun unreadIndicator(filterMenuItem: MenuItem): View? =
      filterMenuItem.actionView.findViewById(R.id.unread_indicator)

  /**
   * The filter is read under its class's simple name; a missing extra yields an empty default
   * filter.
   */
  private fun filterPassedWithIntent(intent: Intent) =
      (intent.getParcelableExtra<CheckInLogFilter>(CheckInLogFilter::class.java.simpleName)
        ?: CheckInLogFilter())

  private fun onFilterApplied(data: Intent?) {
    data?.let {
      replaceFragment(fragment(filterPassedWithIntent(it)))
      invalidateOptionsMenu()
    }
  }

  private fun setToolbar() {
    supportActionBar?.setHomeButtonEnabled(true)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.title = title()
    binding.toolbar.setNavigationOnClickListener { finish() }
    binding.toolbar.colorizeIcons()
  }

  private fun activeFilter() = activeFragment()?.activeFilter() ?: CheckInLogFilter()

  private fun replaceFragment(fragment: Fragment): Int {
    return supportFragmentManager
        .beginTransaction()
        .replace(R.id.frame_layout, fragment)
        .commitAllowingStateLoss()
  }

  private fun activeFragment() =
      (supportFragmentManager.findFragmentById(R.id.frame_layout) as? CheckInLogContract.View)
}
