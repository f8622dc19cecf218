/*
 * Shows a screen with a tappable text view. A tap asks the injected InviteContactsViewModel for an
 * invite URL and wraps it in a localized message that also holds the app name. It then opens the
 * system share chooser with that message as plain text. The view model comes from a Dagger
 * component built in injectDependencies.
 */
package com.syvavia.contacts

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.syvavia.App.EkoFragmentV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.contacts.invite.DaggerInviteContactComponent
import com.syvavia.contacts.invite.InviteContactsViewModel
import com.syvavia.eko.R
import com.syvavia.eko.Utils.NetUtil
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.workflow.extendsions.rx.BaseErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class InviteTeamMateFragment : EkoFragmentV2() {

    /**
     * Filled by the Dagger component in injectDependencies; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: InviteContactsViewModel

    override fun getFragmentLayoutRes(): Int = R.layout.view_add_teammate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun injectDependencies() {
        DaggerInviteContactComponent.factory()
            .create(requireActivity().application, EkoClientProperties(), NetUtil.getOkHttpClient())
            .inject(this)
    }

    /**
     * Runs after super.onViewCreated, so the inflated layout exists; each tap starts a new invite
     * request.
     */
    private fun setupViews() {
        (view?.findViewById<View>(R.id.add_teammates_textview) as TextView).setOnClickListener { shareInvitation() }
    }

    private fun shareInvitation() {
        viewModel.getInviteUrl()
            .map {
                // Formats the description template with the app name as the first argument and the
                // URL as the second, so the emitted value is the whole message.
                getString(
                    R.string.add_user_share_invitation_description,
                    getString(com.syvavia.R.string.app_name),
                    it
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(this)
            .allowEmpty()
            .subscribe( { openShareUrlIntent(it) }, BaseErrorConsumer())
    }

    /**
     * Despite its name, url holds the whole formatted message; the chooser title comes from a
     * string resource and is null if the fragment has no context.
     */
    private fun openShareUrlIntent(url: String) {
        startActivity(
            Intent.createChooser(
                getShareUrlIntent(url), context?.getString(R.string.add_user_share_invitation_link)
            )
        )
    }

    /**
     * Builds an ACTION_SEND intent of type text/plain that carries the text in EXTRA_TEXT, which
     * share targets read.
     */
    private fun getShareUrlIntent(url: String): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = TEXT_MIME_TYPE
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        return sendIntent
    }

    companion object {
        private const val TEXT_MIME_TYPE = "text/plain"
    }
}
