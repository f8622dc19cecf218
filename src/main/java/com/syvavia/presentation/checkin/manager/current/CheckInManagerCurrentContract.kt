/*
 * Declares the roles for the manager check. The presenter starts the check. The view navigates and
 * supplies the lifecycle that bounds subscriptions.
 */
package com.syvavia.presentation.checkin.manager.current

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

class CheckInManagerCurrentContract {

    interface Presenter {
        fun checkForManager()
    }

    interface View : LifecycleOwner {
        fun getProvider(): LifecycleProvider<ActivityEvent>
        fun goToManagerNotChosen(): Unit
        fun goToManagerList(): Unit
    }
}
