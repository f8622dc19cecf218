/*
 * Shows a list of check-in sharing contacts in one of two modes, chosen by the CheckInShareType
 * argument: MY_SHARING (the people the user shares with) or SHARED_WITH_ME (the people sharing
 * with the user). onCreate reads the mode and builds an empty collection. onViewCreated wires the
 * add button and the RecyclerView. onResume sets the mode-specific text and calls presenter.init.
 * The presenter fills the list through setManagers, row taps and option menus lead to a
 * confirmation dialog that calls presenter.deleteUser, and scrolling to the end asks the presenter
 * for the next page.
 */
package com.syvavia.presentation.checkin.manager.list

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoFragmentV2
import com.syvavia.checkin.entity.CheckInShareType
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.contacts.ContactOptionAction
import com.syvavia.contacts.model.Contact
import com.syvavia.contacts.model.ContactItemClickListener
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.extension.colorizeButtonsOnShown
import com.syvavia.presentation.checkin.log.directreport.CheckInLogDirectReportActivity
import com.syvavia.presentation.checkin.manager.picker.activity.CheckInManagerPickerActivity
import com.syvavia.userprofile.intent.OpenUserProfileIntent
import com.syvavia.util.Colors
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import kotlinx.android.synthetic.main.check_in_sharing_bottom_sheet.view.*
import kotlinx.android.synthetic.main.fragment_check_in_share_user_list.*

import javax.inject.Inject

class CheckInShareUserListFragment: EkoFragmentV2(), CheckInShareUserListContract.View {

    @Inject
    lateinit var presenter: CheckInShareUserListContract.Presenter
    /**
     * The adapter holds this same instance, so new rows reach the screen through updateData
     * followed by notifyDataSetChanged. It is created in onCreate, before initRecyclerView hands
     * it to the adapter.
     */
    lateinit var collection: CheckInShareUserListCollection

    private var adapter: CheckInShareUserListAdapter? = null

    /**
     * Set in onCreate and read by every mode-dependent text and click branch. As a lateinit it
     * throws if it is read before onCreate.
     */
    lateinit var checkInShareType: CheckInShareType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // newInstance writes the enum name, and valueOf parses it back here. valueOf throws for a
        // name that is not a constant. A missing argument falls back to MY_SHARING.
        val argument = arguments?.getString(ARG_SHARE_TYPE)
        checkInShareType = if (argument != null) {
            CheckInShareType.valueOf(argument)
        } else {
            CheckInShareType.MY_SHARING
        }
        collection = CheckInShareUserListCollection(mutableListOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        add_manager.setOnClickListener {
            goToManagerPicker()
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        managers_list.layoutManager = LinearLayoutManager(context)
        adapter = CheckInShareUserListAdapter(
            CheckInShareUserListRendererBuilder(object: ContactItemClickListener {
                override fun onContactClicked(contact: Contact?) {
                    if (contact == null) return
                    // A row tap opens that person's check-in log only in SHARED_WITH_ME mode. In
                    // MY_SHARING mode the tap does nothing.
                    if (checkInShareType == CheckInShareType.SHARED_WITH_ME) {
                        openCheckInLogActivity(contact)
                    }
                }

                override fun onOptionClick(contact: Contact?) {
                    if (contact == null) return
                    displayCheckInBottomSheetDialog(contact)
                }

                override fun onContactOptionClicked(
                    contact: Contact?,
                    action: ContactOptionAction?
                ) {
                    // Only the REMOVE action is handled. Other actions and a null contact are
                    // ignored.
                    if (contact != null && action == ContactOptionAction.REMOVE) {
                        displayRemoveReminderDialog(contact)
                    }
                }
            }),
            collection
        )

        managers_list.adapter = adapter

        managers_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: the first visible position is 15, 5 children are on screen and there
                // are 20 items, so 15 + 5 >= 20 and loadNextPage runs. The check runs on every
                // scroll callback, so the presenter can be asked again each time while the end of
                // the list stays visible.
                val visibleItemCount = managers_list.layoutManager?.childCount ?: -1
                val totalItemCount = managers_list.layoutManager?.itemCount ?: 0
                val pastVisibleItems = (managers_list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Request the next page once the end of the list comes into view
                if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                    presenter.loadNextPage()
                }
            }
        })
    }

    private fun getEmptyListText() =
        if (checkInShareType == CheckInShareType.MY_SHARING) {
            getString(R.string.check_in_empty_i_share_with)
        } else {
            getString(R.string.check_in_empty_share_with_me)
        }

    override fun onResume() {
        super.onResume()

        // The add button appears only in MY_SHARING mode.
        add_manager.visibility = Booleans.toVisibility(checkInShareType == CheckInShareType.MY_SHARING)
        empty_view_text.text = getEmptyListText()
        // This runs on every resume, not only once, so coming back from the picker or a profile
        // screen triggers it again.
        presenter.init(checkInShareType)
    }

    override fun injectDependencies() {
        DaggerCheckInManagerListScope_Component.factory()
            .create(requireActivity().application, this)
            .inject(this)
    }

    override fun setManagers(users: List<CheckInShareUserListItem>) {
        updateUserList(users)
    }

    override fun onRemoveManagerFail(contact: Contact) {
        Snackbar.make(requireView(), R.string.check_in_manager_alert_remove_fail, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Returns the fragment itself to satisfy the View contract's lifecycle provider.
     */
    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun displayNoConnectionDialog() {
        ErrorDialogFragment
            .builder()
            .setTitle(getString(R.string.check_in_alert_no_internet_title))
            .setText(getString(R.string.check_in_alert_no_internet_message))
            .build()
            .show(fragmentManager)
    }

    /**
     * An empty list only swaps in the empty-state text. The collection and adapter change only
     * when the list is non-empty.
     */
    private fun updateUserList(users: List<CheckInShareUserListItem>) {
        if (users.isEmpty()) {
            managers_list.visibility = View.GONE
            empty_view_text.visibility = View.VISIBLE
        } else {
            managers_list.visibility = View.VISIBLE
            empty_view_text.visibility = View.GONE

            collection.updateData(users)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun openCheckInLogActivity(contact: Contact) {
        val id = contact._id
        // Both _id and firstname must be present; otherwise the tap is silently dropped.
        if (id != null && contact.firstname != null) {
            startActivity(CheckInLogDirectReportActivity.getIntent(requireContext(), id, contact.fullName))
        }
    }

    private fun displayCheckInBottomSheetDialog(contact: Contact) {
        // context is null when the fragment is detached, and then no sheet is shown.
        context?.let {
            val bottomSheetDialog = BottomSheetDialog(it)
            val view = layoutInflater.inflate(R.layout.check_in_sharing_bottom_sheet, null)

            // The remove button reuses the removal dialog's mode-specific confirm label.
            view.remove.text = getPositiveButtonText()

            view.view_user_profile.setOnClickListener {
                // _id must be non-null here, because the !! throws otherwise.
                openProfileActivity(contact._id!!)
                bottomSheetDialog.dismiss()
            }

            view.remove.setOnClickListener {
                // Removal still goes through the confirmation dialog, and the sheet closes right
                // after the dialog opens.
                displayRemoveReminderDialog(contact)
                bottomSheetDialog.dismiss()
            }

            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }

    private fun displayRemoveReminderDialog(contact: Contact) {
        dialog(contact).show()
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Only the positive button
     * calls presenter.deleteUser.
     */
    private fun dialog(contact: Contact): AlertDialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(getRemoveUserTitle())
            .setMessage(getRemoveUserMessage())
            .setPositiveButton(getPositiveButtonText()) { dialogInterface, i ->
                presenter.deleteUser(contact)
            }
            .setNegativeButton(getString(R.string.check_in_manager_alert_remove_reminder_button_cancel)) { dialogInterface, i -> dialogInterface.dismiss() }
            .setCancelable(false)
            .create()
            .colorizeButtonsOnShown(Colors.action())
    }

    private fun getPositiveButtonText() =
        if (checkInShareType == CheckInShareType.MY_SHARING) {
            getString(R.string.check_in_my_sharing_remove_reminder_button_continue)
        } else {
            getString(R.string.check_in_share_with_me_remove_reminder_button_continue)
        }

    private fun getRemoveUserMessage() =
        if (checkInShareType == CheckInShareType.MY_SHARING) {
            getString(R.string.check_in_my_sharing_alert_remove_reminder_message)
        } else {
            getString(R.string.check_in_share_with_me_alert_remove_reminder_message)
        }

    private fun getRemoveUserTitle() =
        if (checkInShareType == CheckInShareType.MY_SHARING) {
            getString(R.string.check_in_my_sharing_alert_remove_reminder_title)
        } else {
            getString(R.string.check_in_share_with_me_alert_remove_reminder_title)
        }

    private fun openProfileActivity(userId: String) {
        startActivity(OpenUserProfileIntent(context, userId))
    }

    private fun goToManagerPicker() {
        startActivity(Intent(requireContext(), CheckInManagerPickerActivity::class.java))
    }

    override fun getFragmentLayoutRes(): Int = R.layout.fragment_check_in_share_user_list

    companion object {
        /**
         * newInstance stores the share type's enum name under this key, and onCreate reads it
         * back.
         */
        val ARG_SHARE_TYPE = "check_in_share_type"
        val MAX_USER_COUNT = 20

        @JvmStatic
        fun newInstance(checkInShareType: CheckInShareType) =
            CheckInShareUserListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHARE_TYPE, checkInShareType.name)
                }
            }
    }
}
