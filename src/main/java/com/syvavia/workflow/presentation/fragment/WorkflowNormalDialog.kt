/*
 * Shows an alert dialog with a title, a message and one done button, whose texts and cancelable
 * flag travel in the fragment arguments and, after recreation, in the saved state. A caller builds
 * it with Builder or newInstance; onCreate reads the values back and resolves a listener, and
 * onCreateDialog builds the AlertDialog from those values. Done clicks and dismissal go to an
 * explicitly set listener, or else to the parent fragment or activity when that host implements
 * OnDialogListener.
 */
package com.syvavia.workflow.presentation.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class WorkflowNormalDialog : DialogFragment() {

    /**
     * Callbacks for the done button and the dismissal of the dialog.
     */
    interface OnDialogListener {

        fun onDoneClick()

        fun onDismiss()
    }

    /**
     * Set by setDialogListener or, in onCreate, from onDialogListener; while null, clicks and
     * dismissal go unreported.
     */
    private var listener: OnDialogListener? = null

    private var mTitle: String? = null

    private var mMessage: String? = null

    private var mTextBtnDone: String? = null

    /**
     * Defaults to true here while Builder defaults to false; the value stored in the arguments
     * decides which applies.
     */
    private var mCancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = onDialogListener
        // First creation reads the arguments; after recreation the saved state is read instead,
        // holding the same keys.
        if (savedInstanceState == null) {
            restoreArguments(arguments)
        }
        else {
            restoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Setting the flag on the DialogFragment also decides whether back presses and outside
        // touches can dismiss the dialog.
        isCancelable = mCancelable
        // Without a context this falls back to the fragment's existing dialog, and dialog!! throws
        // if there is none.
        return context?.let {
                AlertDialog.Builder(it)
                        .setTitle(mTitle)
                        .setMessage(mMessage)
                        .setCancelable(mCancelable)
                        .setPositiveButton(mTextBtnDone) { _, _ -> listener?.onDoneClick() }
                        .create()
            } ?: dialog!!
    }

    /**
     * Saves the same four keys newInstance writes, so restoreInstanceState reads them back
     * unchanged after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_MESSAGE, mMessage)
        outState.putString(KEY_TITLE, mTitle)
        outState.putString(KEY_TEXT_BUTTON_DONE, mTextBtnDone)
        outState.putBoolean(KEY_CANCELABLE, mCancelable)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    private fun restoreArguments(bundle: Bundle?) {
        mMessage = bundle?.getString(KEY_MESSAGE)
        mTitle = bundle?.getString(KEY_TITLE)
        mTextBtnDone = bundle?.getString(KEY_TEXT_BUTTON_DONE)
        // getBoolean returns false for a key missing from a non-null bundle; the true fallback
        // applies only when there are no arguments at all.
        mCancelable = bundle?.getBoolean(KEY_CANCELABLE) ?: true
    }

    private fun restoreInstanceState(state: Bundle?) {
        mMessage = state?.getString(KEY_MESSAGE)
        mTitle = state?.getString(KEY_TITLE)
        mTextBtnDone = state?.getString(KEY_TEXT_BUTTON_DONE)
        mCancelable = state?.getBoolean(KEY_CANCELABLE) ?: true
    }

    fun setDialogListener(listener: OnDialogListener) {
        this.listener = listener
    }

    /**
     * An explicit listener wins, then the parent fragment if there is one, then the activity; a
     * host that doesn't implement OnDialogListener throws ClassCastException, which yields null.
     */
    private val onDialogListener: OnDialogListener?
        get() {
            try {
                return listener ?: when (parentFragment) {
                    null -> activity as OnDialogListener?
                    else -> parentFragment as OnDialogListener?
                }
            }
            catch (e: ClassCastException) {
                return null
            }
        }

    /**
     * Collects the texts and the flag for newInstance; unset texts stay null and cancelable starts
     * as false.
     */
    open class Builder {
        private var title: String? = null

        private var message: String? = null

        private var textBtnDone: String? = null

        private var cancelable: Boolean = false

        fun titleDialog(title: String): Builder {
            this.title = title
            return this
        }

        fun messageDialog(message: String): Builder {
            this.message = message
            return this
        }

        fun textBtnDoneDialog(textBtnDone: String): Builder {
            this.textBtnDone = textBtnDone
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun build(): WorkflowNormalDialog {
            return newInstance(title, message, textBtnDone, cancelable)
        }
    }

    companion object {

        const val TAG = "tagDialog"

        private const val KEY_MESSAGE = "key_message"

        private const val KEY_TITLE = "key_title"

        private const val KEY_TEXT_BUTTON_DONE = "key_text_button_done"

        private const val KEY_CANCELABLE = "key_cancelable"

        /**
         * Returns a new dialog with the given texts stored in its arguments.
         */
        fun newInstance(
            title: String?,
            message: String?,
            textBtnDone: String?,
            cancelable: Boolean
        ): WorkflowNormalDialog {
            val dialog = WorkflowNormalDialog()
            val bundle = Bundle()
            bundle.putString(KEY_MESSAGE, message)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_TEXT_BUTTON_DONE, textBtnDone)
            bundle.putBoolean(KEY_CANCELABLE, cancelable)
            dialog.arguments = bundle

            return dialog
        }
    }
}
