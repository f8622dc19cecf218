/*
 * MVP contract for the share-user list. The presenter is set up with a share type, loads pages and
 * deletes users, and reports through the View.
 */
package com.syvavia.presentation.checkin.manager.list

import androidx.lifecycle.LifecycleOwner
import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.contacts.model.Contact
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

class CheckInShareUserListContract {

    interface View : LifecycleOwner {

        /**
         * Exposes fragment lifecycle events through RxLifecycle.
         */
        val provider: LifecycleProvider<FragmentEvent>

        fun setManagers(user: List<CheckInShareUserListItem>)

        fun displayNoConnectionDialog()

        /**
         * Receives the contact whose removal did not succeed.
         */
        fun onRemoveManagerFail(contact: Contact)
    }

    interface Presenter {
        fun init(checkInShareType: CheckInShareType)
        fun loadNextPage()
        fun deleteUser(contact: Contact)
    }
}
