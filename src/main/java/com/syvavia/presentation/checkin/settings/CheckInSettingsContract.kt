/*
 * Pairs the settings presenter with a view that is a lifecycle owner, exposes a fragment-event
 * provider and receives check-in managers.
 */
package com.syvavia.presentation.checkin.settings

import androidx.lifecycle.LifecycleOwner
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CheckInSettingsContract {
    interface View: LifecycleOwner {
        val provider: LifecycleProvider<FragmentEvent>
        fun addSettingsItem(manager: List<CheckIOManager>)
    }

    interface Presenter {
        fun onStart()
    }
}
