/*
 * Bottom sheet with two invite actions: opening the external-user screen, or sharing a text
 * invitation that contains a workspace URL. Builder stores two visibility flags in the fragment
 * arguments, and setupViews reads them back to show or hide each row. onCreate builds the Dagger
 * graph and injects the view model. shareInvitation then uses it to fetch the URL asynchronously,
 * formats the result with the app name and opens a share chooser on the main thread, while any
 * error shows an error dialog. Each successful action dismisses the sheet.
 */
package com.syvavia.contacts.invite

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.syvavia.api.EkoClientProperties
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.internetwork.intent.InviteExternalUserIntent
import com.syvavia.workflow.presentation.util.ViewVisibilitys
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InviteContactsSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: InviteContactsViewModel

    private val disposables = CompositeDisposable()

    class Builder {

        private var allowRegistration: Boolean = false
        private var interNetworkEnable: Boolean = false
        private var companyCode = ""

        fun allowRegistration(allow: Boolean): Builder {
            this.allowRegistration = allow
            return this
        }

        fun interNetworkEnable(enable: Boolean): Builder {
            this.interNetworkEnable = enable
            return this
        }

        // The flags travel through arguments rather than fields, so they survive the system
        // recreating the fragment; a flag never set is written as false.
        fun build() = InviteContactsSheetDialogFragment().also {
            it.arguments = Bundle().apply {
                putBoolean(ALLOW_REGISTRATION_ARG, allowRegistration)
                putBoolean(INTER_NETWORK_ENABLE_ARG, interNetworkEnable)
            }
        }
    }

    companion object {
        private const val ALLOW_REGISTRATION_ARG = "ALLOW_REGISTRATION_ARG"
        private const val INTER_NETWORK_ENABLE_ARG = "INTER_NETWORK_ENABLE_ARG"
        private const val TEXT_MIME_TYPE = "text/plain"

        fun builder() = Builder()
    }

    /**
     * Inflates the layout without a parent, makes it the dialog content, then wires the two rows.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val container = View.inflate(context, R.layout.fragment_invite_contacts, null) as LinearLayout
        dialog.setContentView(container)
        setupViews(container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation builds a new component with fresh EkoClientProperties and the client from
        // NetUtil, then fills viewModel.
        DaggerInviteContactComponent.factory().create(requireActivity().application, EkoClientProperties(), NetUtil.getOkHttpClient()).inject(this)
    }

    override fun onDestroy() {
        // Clearing cancels a pending invite URL request, so its callbacks cannot start an activity
        // or show a dialog after the fragment is gone.
        disposables.clear()
        super.onDestroy()
    }

    private fun setupViews(container: View) {
        // Missing arguments, for example on a sheet created without the Builder, are read as
        // false.
        val allowRegistration = arguments?.getBoolean(ALLOW_REGISTRATION_ARG)?:false
        val interNetworkEnable =  arguments?.getBoolean(INTER_NETWORK_ENABLE_ARG)?:false

        val inviteExternalView: View = container.findViewById(R.id.invite_external_contacts_view)
        val inviteByEmailView: View = container.findViewById(R.id.invite_contacts_by_email_view)
        inviteExternalView.visibility = ViewVisibilitys.fromBoolean(interNetworkEnable)
        inviteByEmailView.visibility = ViewVisibilitys.fromBoolean(allowRegistration)

        inviteExternalView.setOnClickListener {
            openInviteExternalUser()
        }

        inviteByEmailView.setOnClickListener {
            shareInvitation()
        }
    }

    private fun openInviteExternalUser() {
        startActivity(InviteExternalUserIntent(activity))
        dismiss()
    }

    private fun shareInvitation() {
        // The subscription is kept and disposed when the sheet is destroyed.
        disposables.add(viewModel.getInviteUrl()
                .map { url -> getString(R.string.add_user_share_invitation_description, getString(com.syvavia.R.string.app_name), url) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Receives the full invitation sentence with the URL embedded, not just the
                    // URL.
                    openShareUrlIntent(it)
                }, {
                    showErrorDialog()
                }))
    }

    private fun openShareUrlIntent(url: String) {
        // The chooser offers any app that accepts plain text, and the sheet closes right after
        // launching it.
        startActivity(Intent.createChooser(getShareUrlIntent(url), context?.getString(R.string.add_user_share_invitation_link)))
        dismiss()
    }

    private fun getShareUrlIntent(url: String): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            type = TEXT_MIME_TYPE
            putExtra(Intent.EXTRA_TEXT, url)
        }
    }

    private fun showErrorDialog() {
        // Without an attached activity, the error dialog is not shown and the sheet is not
        // dismissed.
        activity?.supportFragmentManager?.let {
            ErrorDialogFragment.builder()
                    .setTitle(context?.getString(R.string.empty))
                    .setText(context?.getString(R.string.general_error))
                    .build()
                    .show(it)
            dismiss()
        }
    }

    /**
     * Uses the class name as the tag and returns this, so a call can be chained after build().
     */
    fun show(fm: FragmentManager): InviteContactsSheetDialogFragment {
        this.show(fm, InviteContactsSheetDialogFragment::class.java.name)
        return this
    }
}
