/*
 * Pairs the presenter and view interfaces of the intro screen. The presenter runs syncs and picks
 * the next screen, while the view renders its results and navigates.
 */
package com.syvavia.presentation.checkin.intro

import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CheckInIntroContract {
    interface Presenter {
        fun syncDirectReports()
        fun syncManager()
        fun getUserName()
        fun goToNextScreen()
    }

    interface View: LifecycleOwner {
        /**
         * Lets the presenter tie its work to fragment lifecycle events.
         */
        val provider: LifecycleProvider<FragmentEvent>
        fun setUsername(userName: String)
        fun resetNextButton()
        fun showPermissionDeniedFeedback()
        fun goToCheckInDashBoard()
        fun goToManagerSelection()
    }
}
