/*
 * The activity-level contract: the view exposes its lifecycle provider and picker setup, and the
 * presenter reacts only to the view starting.
 */
package com.syvavia.presentation.checkin.manager.picker.activity

import androidx.lifecycle.LifecycleOwner
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.ActivityEvent

class CheckInManagerPickerActivityContract {
    interface View : LifecycleOwner {
        val provider: LifecycleProvider<ActivityEvent>
        fun initPicker()
    }

    interface Presenter {
        fun onViewStarted()
    }
}
