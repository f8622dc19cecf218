package com.syvavia.presentation.checkin.menu

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.log.export.CheckInLogExportActivity
import com.syvavia.presentation.checkin.log.my.CheckInLogMyActivity
import com.syvavia.presentation.checkin.notifications.CheckInNotificationsActivity
import com.syvavia.presentation.checkin.sharing.CheckInSharingActivity

/**
 * Check-in menu. It opens logs, export, sharing and notifications, and shows an unread marker when
 * a notification is pending.
 */
class CheckInMenuFragment : EkoFragmentV2() {

    var hasNotification = false

    override fun getFragmentLayoutRes(): Int {
        return R.layout.fragment_check_in_menu
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag is set only when arguments exist. Without them it stays false.
        arguments?.let { args ->
            hasNotification = args.getBoolean(ARG_HAS_NEW_NTIFICATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView()
            .findViewById<TextView>(R.id.my_logs_menu_textview)
            .setOnClickListener {
                startActivity(CheckInLogMyActivity.getIntent(requireContext()))
            }
        requireView()
            .findViewById<TextView>(R.id.check_in_export_logs_menu_textview)
            .setOnClickListener {
                startActivity(CheckInLogExportActivity.newInstance(requireContext()))
            }
        requireView()
            .findViewById<TextView>(R.id.check_in_sharing_menu_textview)
            .setOnClickListener {
                val intent = Intent(context, CheckInSharingActivity::class.java)
                startActivity(intent)
            }
        requireView()
            .findViewById<RelativeLayout>(R.id.check_in_notification_layout)
            .setOnClickListener {
                // Opening the notifications clears the marker locally. onResume hides it on
                // return, but the argument still holds the old value, so a re-created fragment
                // shows the marker again.
                hasNotification = false
                startActivity(Intent(context, CheckInNotificationsActivity::class.java))
            }
    }

    /**
     * The marker is refreshed on each resume, so a change made while another screen was in front
     * appears on return.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationStatus()
    }

    private fun updateNotificationStatus() {
        requireView()
            .findViewById<View>(R.id.unread_notification)
            .visibility = when (hasNotification) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    companion object {
        val ARG_HAS_NEW_NTIFICATION = "hasnewnotification"

        @JvmStatic
        fun newInstance(hasNotification: Boolean): CheckInMenuFragment {
            return CheckInMenuFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_HAS_NEW_NTIFICATION, hasNotification)
                }
            }
        }
    }
}
