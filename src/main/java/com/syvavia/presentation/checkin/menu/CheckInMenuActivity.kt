package com.syvavia.presentation.checkin.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.syvavia.eko.R
import com.syvavia.eko.databinding.ActivityCheckInBinding
import com.syvavia.presentation.checkin.common.CheckInActivity

/**
 * Hosts the check-in menu and passes the unread-notification flag from the launching intent on to
 * the fragment.
 */
class CheckInMenuActivity : CheckInActivity<ActivityCheckInBinding>() {

    private val hasUnreadNotification: Boolean by lazy {
        intent.getBooleanExtra(HAS_UNREAD_NOTIFICATION, false)
    }

    override fun activityTitle(): String {
        return getString(R.string.check_in_menu_tabbar)
    }

    override fun getViewBinding(): ActivityCheckInBinding =
        ActivityCheckInBinding.inflate(layoutInflater)


    /**
     * The fragment is added only on first creation; after a config change the fragment manager
     * restores the existing one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            attachFragment(getFragment(hasUnreadNotification))
        }
    }

    private fun attachFragment(fragment: Fragment): Int =
        supportFragmentManager
            .beginTransaction()
            .add(R.id.frame_layout, fragment)
            .commit()

    private fun getFragment(hasUnreadNotifications: Boolean): Fragment {
        return CheckInMenuFragment.newInstance(hasUnreadNotifications)
    }

    override fun getActivityLayoutRes(): Int = R.layout.activity_check_in


    /**
     * getIntent writes the extra under HAS_UNREAD_NOTIFICATION. A missing extra reads as false.
     */
    companion object {
        val HAS_UNREAD_NOTIFICATION = "hasUnread"

        fun getIntent(context: Context, hasUnreadNotifications: Boolean) = Intent(context, CheckInMenuActivity::class.java).apply {
            putExtra(HAS_UNREAD_NOTIFICATION, hasUnreadNotifications)
        }
    }
}
