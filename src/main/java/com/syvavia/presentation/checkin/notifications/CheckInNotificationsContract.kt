/*
 * Pairs the notifications screen with its presenter. The presenter offers two subscribe calls. The
 * view exposes a fragment lifecycle provider and receives notification lists through
 * onNotificationsChanged.
 */
package com.syvavia.presentation.checkin.notifications

import androidx.lifecycle.LifecycleOwner
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

interface CheckInNotificationsContract {

    interface View : LifecycleOwner {
        val provider: LifecycleProvider<FragmentEvent>
        fun onNotificationsChanged(notifications: List<CheckIONotification>)
    }

    interface Presenter {
        fun subscribeToNotificationsOnUpdate()
        fun subscribeToNotificationsSync()
    }

}
