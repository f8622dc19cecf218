/*
 * A user picker fragment for choosing check-in managers. Submit opens a confirmation dialog that
 * cannot be cancelled. Continuing sends the selected ids to the presenter, and cancelling restores
 * the submit button. The presenter answers through one of three callbacks. Success sets RESULT_OK
 * and finishes the host activity. Failure shows a snackbar, and a lost connection shows an error
 * dialog. Both of these reset the submit button so the user can retry.
 */
package com.syvavia.presentation.checkin.manager.picker.fragment

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.common.view.TintedButtonWithProgress
import com.syvavia.eko.R
import com.syvavia.extension.colorizeButtonsOnShown
import com.syvavia.presentation.userpicker.UserPickerContract
import com.syvavia.presentation.userpicker.UserPickerFragment
import com.syvavia.presentation.userpicker.UserPickerSettings
import com.syvavia.util.Colors
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class CheckInManagerPickerFragment : UserPickerFragment(), CheckInManagerPickerContract.View {

    companion object {
        fun newInstance(): CheckInManagerPickerFragment = CheckInManagerPickerFragment()
    }

    @Inject
    lateinit var presenter: CheckInManagerPickerContract.Presenter

    override var settings: UserPickerSettings = UserPickerSettings(false, true, 100, 25)

    /**
     * This runs after super so it can replace the base label and click handler on submit. The cast
     * assumes R.id.submit is a TintedButtonWithProgress.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.view?.findViewById<View>(R.id.submit) as TintedButtonWithProgress).setText(getString(R.string.check_in_manager_button_add_manager))
        (this.view?.findViewById<View>(R.id.submit) as TintedButtonWithProgress).setOnClickListener { onSubmitClicked() }
    }

    override fun injectDependencies() {
        // The fragment is passed for both fragment-side parameters of the factory, alongside the
        // activity's application.
        DaggerCheckInManagerPickerScope_Component.factory()
            .create(requireActivity().application, this, this)
            .inject(this)
    }

    private fun onSubmitClicked() {
        confirmationDialog().show()
    }

    override fun onUpdateManagerSuccess() {
        // The result is set before finish so the launching screen receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun displayNoConnectionDialog() {
        ErrorDialogFragment.builder()
            .setTitle(getString(R.string.check_in_alert_no_internet_title))
            .setText(getString(R.string.check_in_alert_no_internet_message))
            .build()
            .show(fragmentManager)
        // enableClick(true) and the label reset put the button back after a failed attempt.
        resetSubmitButton()
    }

    override fun onUpdateManagerFail() {
        Snackbar.make(requireView(), R.string.check_in_manager_alert_add_fail, Snackbar.LENGTH_LONG).show()
        resetSubmitButton()
    }

    /**
     * setCancelable(false) allows no outside dismissal. The flow ends in either submission or a
     * button reset.
     */
    private fun confirmationDialog(): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.check_in_manager_alert_add_reminder_title))
            .setMessage(getString(R.string.check_in_notification_reminder))
            .setPositiveButton(getString(R.string.check_in_manager_alert_add_reminder_button_continue)) { _, _ -> onDialogConfirmed() }
            .setNegativeButton(getString(R.string.check_in_manager_alert_add_reminder_button_cancel)) { dialog, _ -> onConfirmationDialogDismissed(dialog) }
            .setCancelable(false)
            .create()
            .colorizeButtonsOnShown(Colors.action())
    }

    private fun onDialogConfirmed() {
        // Sends a List copy of selectedIds, taken when the user confirms.
        presenter.onSubmitClicked(selectedIds.toList())
    }

    private fun onConfirmationDialogDismissed(dialog: DialogInterface) {
        // The button is restored before the dialog closes, so cancelling leaves the screen ready
        // for another submit.
        resetSubmitButton()
        dialog.dismiss()
    }

    private fun resetSubmitButton() {
        (view?.findViewById<View>(R.id.submit) as TintedButtonWithProgress).enableClick(true)
        (view?.findViewById<View>(R.id.submit) as TintedButtonWithProgress).setText(getString(R.string.check_in_manager_button_add_manager))
    }
}
