/*
 * Hosts the check-in notifications screen. It supplies the title, layout and view binding to
 * CheckInActivity, and places a CheckInNotificationsFragment in the frame on first creation.
 */
package com.syvavia.presentation.checkin.notifications

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.presentation.checkin.common.CheckInActivity

class CheckInNotificationsActivity :
    CheckInActivity<ActivityCheckInBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on first creation; after a configuration change the
        // fragment manager restores the existing one.
        if (savedInstanceState == null) {
            attachFragment(CheckInNotificationsFragment())
        }
    }

    override fun activityTitle(): String =
        getString(R.string.check_in_notifications)


    override fun getActivityLayoutRes(): Int =
        R.layout.activity_check_in

    override fun getViewBinding(): ActivityCheckInBinding
        = ActivityCheckInBinding.inflate(layoutInflater)

    /**
     * Adds the fragment to the frame container without adding it to the back stack, so commit
     * returns a negative number, which the caller ignores.
     */
    private fun attachFragment(fragment: Fragment): Int =
        supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_layout, fragment)
                .commit()

}
