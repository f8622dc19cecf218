/*
 * Single observer that shows an error dialog once the base observer has handled the error. It is
 * open, so subclasses can add success handling while keeping this dialog behaviour.
 */
package com.syvavia.Stream.requests

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.rx.BaseSingleObserver

open class RequestSingleObserverWithErrorDialog<T>(private val fm: FragmentManager): BaseSingleObserver<T>() {

    override fun onError(e: Throwable) {
        super.onError(e)
        // If both the cause's message and the error's message are null, newInstance receives null.
        Dialogs.show(
                fm,
                ErrorDialogFragment.newInstance(e.cause?.message
                        ?: e.message) as DialogFragment,
                "com.syvavia.eko.ERROR_DIALOG")
    }
}
