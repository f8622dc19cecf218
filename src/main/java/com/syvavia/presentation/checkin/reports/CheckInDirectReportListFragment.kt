/*
 * Shows a user's direct reports as a list and acts as the view side of the contract. A generated
 * scope component injects the presenter. On every resume the presenter is asked for data, and
 * setDirectReportList rebuilds the adapter from the mapped items. Tapping a row opens that
 * person's check-in log. A row's option action opens a removal dialog whose confirm button hands
 * the contact to the presenter; the outcome comes back through onUserDeleted or onDeletionFailed.
 */
package com.syvavia.presentation.checkin.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.common.util.Views
import com.syvavia.contacts.ContactOptionAction
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.ContactItemClickListener
import com.syvavia.eko.R
import com.syvavia.extension.colorizeButtonsOnShown
import com.syvavia.presentation.checkin.log.directreport.CheckInLogDirectReportActivity
import com.syvavia.util.Colors
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_check_in_direct_reports.*

class CheckInDirectReportListFragment : EkoFragmentV2(), CheckInDirectReportListContract.View,
    ContactItemClickListener {

    @Inject
    lateinit var presenter: CheckInDirectReportListContract.Presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        direct_report_list.layoutManager = LinearLayoutManager(context)
    }

    override fun onResume() {
        super.onResume()
        // The list is requested on every resume, not only the first, so returning from another
        // screen asks the presenter again.
        presenter.onViewResumed()
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        // The component is created with the application and this fragment, and inject then fills
        // presenter.
        DaggerCheckInDirectReportListScope_Component.factory()
            .create(application, this)
            .inject(this)
    }

    override fun setDirectReportList(users: List<CheckIODirectReportUser>) {
        // Exactly one of the empty-state label and the list is visible: an empty users list shows
        // no_results and hides the list, and any other list does the reverse.
        no_results.visibility = Views.booleanToPresence(users.isEmpty())
        direct_report_list.visibility = Views.booleanToPresence(users.isNotEmpty())
        // Each call builds a new adapter and collection rather than updating the old ones, so the
        // rows fully reflect the latest list.
        direct_report_list.adapter =
            CheckInDirectReportListAdapter(
                CheckInDirectReportListRendererBuilder(this),
                CheckInDirectReportListCollection(CheckInDirectReportListItemMapper.map(users))
            )
    }

    override fun onUserDeleted(contact: Contact) {
        Snackbar.make(
            requireView(),
            getString(R.string.check_in_direct_report_alert_remove_success, contact.firstname),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onDeletionFailed(contact: Contact) {
        Snackbar.make(
            requireView(),
            R.string.check_in_direct_report_alert_remove_fail,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onContactClicked(contact: Contact?) {
        if (contact != null) openCheckInLogActivity(contact)
    }

    override fun onContactOptionClicked(
        contact: Contact?,
        action: ContactOptionAction?
    ) {
        // The action argument is ignored: any option tap on a non-null contact leads to the
        // removal dialog.
        if (contact != null) displayReminderDialog(contact)
    }

    override fun onOptionClick(
        contact: Contact?
    ) {}

    override fun displayNoConnectionDialog() {
        ErrorDialogFragment.builder()
            .setTitle(getString(R.string.check_in_alert_no_internet_title))
            .setText(getString(R.string.check_in_alert_no_internet_message))
            .build()
            .show(fragmentManager)
    }

    private fun displayReminderDialog(contact: Contact) {
        dialog(contact).show()
    }

    private fun dialog(contact: Contact): AlertDialog {
        // The dialog is not cancelable, so back presses and outside taps do not close it; the user
        // must pick remove, which calls the presenter, or cancel, which only dismisses.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.check_in_direct_report_alert_remove_reminder_title))
            .setMessage(
                getString(
                    R.string.check_in_direct_report_alert_remove_reminder_message,
                    contact.firstname
                )
            )
            .setPositiveButton(getString(R.string.check_in_direct_report_alert_remove_reminder_button_remove)) { _, _ ->
                presenter.deleteDirectReport(contact)
            }
            .setNegativeButton(getString(R.string.check_in_direct_report_alert_remove_reminder_button_cancel)) { dialog, _ -> dialog.dismiss() }
            .setCancelable(false)
            .create()
        // The buttons take the action colour once the dialog is shown, through the
        // colorizeButtonsOnShown extension.
        return dialog.colorizeButtonsOnShown(Colors.action())
    }

    private fun openCheckInLogActivity(contact: Contact) {
        // No screen opens for a contact that lacks an id or a first name.
        if (contact._id != null && contact.firstname != null) {
            startActivity(
                CheckInLogDirectReportActivity.getIntent(
                    requireContext(),
                    contact._id!!,
                    contact.fullName!!
                )
            )
        }
    }

    override fun getFragmentLayoutRes(): Int =
        R.layout.fragment_check_in_direct_reports

    override fun getProvider(): LifecycleProvider<FragmentEvent> =
        this
}
