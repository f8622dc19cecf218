/*
 * Defines the two sides of the check-in log screen. The presenter receives lifecycle and paging
 * events from the view. The view receives log lists or an empty-state request and exposes the user
 * id, the filter state and an Rx lifecycle provider for binding subscriptions.
 */
package com.syvavia.presentation.checkin.log

import androidx.lifecycle.LifecycleOwner
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.presentation.checkin.log.filter.CheckInLogFilter
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CheckInLogContract {
    interface View : LifecycleOwner {

        fun updateLogs(logs: List<CheckIOLog>)
        fun userId(): String
        fun displayEmptyState()
        fun activeFilter(): CheckInLogFilter
        fun emptyFilterActive(): Boolean
        fun getProvider(): LifecycleProvider<FragmentEvent>
    }

    interface Presenter {
        fun onViewCreated(filter: CheckInLogFilter)
        fun onViewResumed()
        fun onNextPageRequested()
        fun activeFilter(): CheckInLogFilter
        fun emptyFilterActive(): Boolean
    }
}
