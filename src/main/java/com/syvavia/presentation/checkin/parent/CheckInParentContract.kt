package com.syvavia.presentation.checkin.parent

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

/**
 * Contract between the check-in screen that hosts the check-in steps and its presenter.
 */
interface CheckInParentContract {

    interface View : LifecycleOwner {
        /**
         * Lets the presenter bind its subscriptions to the fragment lifecycle.
         */
        val provider: LifecycleProvider<FragmentEvent>

        /**
         * Whether a check-in notification is still unread, for the menu's marker.
         */
        fun onUnreadNotificationChanged(hasUnread: Boolean)
    }

    interface Presenter {
        fun checkUnreadNotification()
    }

    /**
     * What a step hosted by the check-in screen calls to move on to the next step.
     */
    interface ParentFunction {
        fun replaceChildFragment(fragment: Fragment)
    }
}
