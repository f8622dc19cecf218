/*
 * Hosts the check-in settings screen. It uses the shared check-in layout and a settings title, and
 * on first creation it adds a new CheckInSettingsFragment to the frame_layout container.
 */
package com.syvavia.presentation.checkin.settings

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.common.CheckInActivity

class CheckInSettingsActivity: CheckInActivity<ActivityCheckInBinding>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This runs only on first creation; on recreation with saved state the fragment manager
    // restores the existing fragment into the frame.
    if (savedInstanceState == null) {
      attachFragment(getFragment())
    }
  }

  override fun getActivityLayoutRes(): Int = R.layout.activity_check_in

  override fun activityTitle(): String = getString(R.string.check_in_settings_tabbar)

  override fun getViewBinding(): ActivityCheckInBinding {
    return ActivityCheckInBinding.inflate(layoutInflater)
  }

  /**
   * Queues an add transaction for frame_layout and returns the commit identifier, which onCreate
   * ignores. The commit is scheduled, so the fragment is not attached yet when this returns.
   */
  private fun attachFragment(fragment: Fragment): Int {
    return supportFragmentManager
      .beginTransaction()
      .add(R.id.frame_layout, fragment)
      .commit()
  }

  private fun getFragment(): Fragment = CheckInSettingsFragment()
}
