/*
 * Completable observer that lets the base observer handle an error first and then shows an error
 * dialog through the given fragment manager. The dialog text is the cause's message when there is
 * one, otherwise the error's own message.
 */
package com.syvavia.Stream.requests

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.rx.BaseCompletableObserver

open class RequestCompletableObserverWithErrorDialog<T>(private val fm: FragmentManager): BaseCompletableObserver() {

    override fun onError(e: Throwable) {
        // The base handling runs before the dialog is queued, so its effects come first.
        super.onError(e)
        // The dialog is tagged "com.syvavia.eko.ERROR_DIALOG", shared by all three error-dialog
        // observers.
        Dialogs.show(
                fm,
                ErrorDialogFragment.newInstance(e.cause?.message
                        ?: e.message) as DialogFragment,
                "com.syvavia.eko.ERROR_DIALOG")
    }
}
