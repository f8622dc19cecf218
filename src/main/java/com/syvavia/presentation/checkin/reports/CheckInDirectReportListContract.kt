/*
 * Defines the two sides of the direct-report list screen. The view renders users, reports deletion
 * outcomes, shows a no-connection state and exposes its lifecycle provider. The presenter reacts
 * to the view resuming and to a request to delete a contact.
 */
package com.syvavia.presentation.checkin.reports

import androidx.lifecycle.LifecycleOwner
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.contacts.model.Contact
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CheckInDirectReportListContract {
    interface View : LifecycleOwner {
        fun setDirectReportList(users: List<CheckIODirectReportUser>)
        fun onUserDeleted(contact: Contact)
        fun onDeletionFailed(contact: Contact)
        fun displayNoConnectionDialog()
        fun getProvider(): LifecycleProvider<FragmentEvent>
    }

    interface Presenter {
        fun onViewResumed()
        fun deleteDirectReport(contact: Contact)
    }
}
