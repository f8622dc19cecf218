/*
 * The fragment contract: the presenter receives the chosen contact ids, and the view reports
 * manager-update success, failure or a lost connection.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment

import androidx.lifecycle.LifecycleOwner
import com.syvavia.presentation.userpicker.UserPickerContract

class CheckInManagerPickerContract {

    interface Presenter {
        fun onSubmitClicked(selectedContactIds: List<String>)
    }

    interface View : UserPickerContract.View, LifecycleOwner {
        fun onUpdateManagerSuccess()
        fun onUpdateManagerFail()
        fun displayNoConnectionDialog()
    }
}
