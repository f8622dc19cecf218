/*
 * Dismisses the group notification dialog once its request ends; on error the base observer's own
 * error handling runs first, and on completion the dialog is simply dismissed.
 */
package com.syvavia.Group

import androidx.fragment.app.FragmentManager

import com.syvavia.Stream.requests.RequestCompletableObserverWithErrorDialog
import com.syvavia.core.service.rxsocket.RxRpcCallback

class NotificationSettingsLevelUCObserver(fm: FragmentManager,private val dialogFragment:GroupNotificationDialogFragment) :
  RequestCompletableObserverWithErrorDialog<RxRpcCallback.Result>(fm) {
    override fun onError(e: Throwable) {
        super.onError(e)
        dialogFragment.dismiss()

    }

    override fun onComplete() {
       dialogFragment.dismiss()
    }
}
