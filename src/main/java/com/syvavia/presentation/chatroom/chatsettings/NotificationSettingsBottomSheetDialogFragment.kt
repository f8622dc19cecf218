/*
 * Shows a bottom sheet of notification choices for a chat and passes the tapped choice to a
 * registered listener. The caller builds it with newInstance, which stores the muted flag in the
 * fragment arguments, then attaches a listener with setListener and calls show. onCreate reads the
 * flag back. After the layout is inflated, setUpViews chooses which options are visible and wires
 * each click to dismiss the sheet and then call the matching listener method.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NotificationSettingsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    lateinit var always: TextView
    lateinit var newTopics: TextView
    lateinit var unmute: TextView

    /**
     * Read from the arguments in onCreate and used by setUpViews to choose which options are
     * shown.
     */
    private var muted = false
    /**
     * Kept only in memory. If setListener was never called, a tap just dismisses the sheet with no
     * callback.
     */
    private var listener: NotificationOptionClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to false when there are no arguments or no stored flag, so a fragment built
        // with the bare constructor is treated as unmuted.
        muted = arguments?.getBoolean(MUTED_NOTIFICATION, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.notification_settings_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
    }

    interface NotificationOptionClickListener {
        fun always()
        fun newTopicsOnly()
        fun unmute()
    }

    private fun setUpViews() {
        always = view?.findViewById<TextView>(R.id.always_notification)!!
        newTopics = view?.findViewById<TextView>(R.id.new_topics_notification)!!
        unmute = view?.findViewById<TextView>(R.id.unmute_notification)!!

        // The two subscription options take the visibility for !muted and unmute takes the one for
        // muted, so the two groups always get opposite flags.
        always.visibility = Booleans.toVisibility(!muted)
        newTopics.visibility = Booleans.toVisibility(!muted)
        unmute.visibility = Booleans.toVisibility(muted)

        // Each click first dismisses, allowing state loss so it does not throw after the host has
        // saved its state, and then notifies the listener.
        always.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.always()
        }

        newTopics.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.newTopicsOnly()
        }

        unmute.setOnClickListener {
            dismissAllowingStateLoss()
            listener?.unmute()
        }
    }

    /**
     * Tags the fragment with the fully qualified class name and returns this, so the call can be
     * chained after newInstance.
     */
    fun show(fm: FragmentManager): NotificationSettingsBottomSheetDialogFragment {
        show(fm, NotificationSettingsBottomSheetDialogFragment::class.java.name)
        return this
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornerBottomSheetDialogTheme
    }

    fun setListener(listener: NotificationOptionClickListener) {
        this.listener = listener
    }

    companion object {
        const val MUTED_NOTIFICATION = "muted_notifications"

        val TAG: String = NotificationSettingsBottomSheetDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(muted: Boolean): NotificationSettingsBottomSheetDialogFragment {
            val bottomSheetDialogFragment = NotificationSettingsBottomSheetDialogFragment()
            val bundle = Bundle().apply { putBoolean(MUTED_NOTIFICATION, muted) }
            bottomSheetDialogFragment.arguments = bundle

            return bottomSheetDialogFragment
        }
    }
}
