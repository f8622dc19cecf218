/*
 * Drives the sign-in configuration screen. Each resume subscribes to the domain, region and
 * global-config streams from the domain object, forwards every emission to the view, and starts a
 * startup-params sync. Click handlers launch web views or activities through the passed Context. A
 * region change first switches the active region and then syncs again, bound to the view's
 * lifecycle provider. The autoSelectIdpLogInNeeded flag links presenter state to the global-config
 * consumer so that automatic IdP sign-in fires at most once while the flag stays cleared.
 */
package com.syvavia.signin.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvavia.api.EkoClientProperties
import com.syvavia.common.rx.NoAction
import com.syvavia.common.util.Intents
import com.syvavia.core.model.auth.AuthDomain
import com.syvavia.core.model.auth.AuthGlobalConfig
import com.syvavia.core.model.auth.AuthRegion
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.intent.OpenChangePasswordWebViewIntent
import com.syvavia.eko.intent.OpenResetPasswordWebViewIntent
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rx.autoSubscribe
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.SignInActivity
import com.syvavia.signin.workspace.create.SignInWorkspaceCreateActivity
import com.syvavia.signin.workspace.join.SignInWorkspaceJoinActivity
import com.syvavia.util.Urls
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class SignInConfigPresenter(
    val view: SignInConfigContract.View,
    val domain: SignInConfigDomain
) : SignInConfigContract.Presenter {

    /**
     * Starts true and is only cleared by GlobalConfigConsumer. This class never sets it back, so
     * later config emissions, including those after another resume, do not trigger automatic IdP
     * sign-in again.
     */
    var autoSelectIdpLogInNeeded: Boolean = true

    /**
     * Runs on every resume, so each call opens new stream subscriptions and repeats the sync.
     */
    override fun onResume() {
        subscribeToDomainChanges()
        subscribeToRegionChanges()
        subscribeToGlobalConfigChanges()
        executeStartupParamsSync()
    }

    override fun onResetPasswordClicked(context: Context) {
        context.startActivity(OpenResetPasswordWebViewIntent(context)
            .withUrl(Urls.resetPassword())
            .withDoneUrl(Urls.resetPasswordDonePart()))
    }

    /**
     * The change-password flow reuses the reset flow's done URL, so both web views finish on the
     * same URL part.
     */
    override fun onChangePasswordRequested(context: Context, token: String) {
        context.startActivity(OpenChangePasswordWebViewIntent(context, token)
            .withUrl(Urls.changePasswordUrl())
            .withDoneUrl(Urls.resetPasswordDonePart()))
    }

    override fun onCreateWorkspaceClicked(context: Context) {
        context.startActivity(Intent(context, SignInWorkspaceCreateActivity::class.java))
    }

    override fun onJoinWorkspaceClicked(context: Context) {
        context.startActivity(Intent(context, SignInWorkspaceJoinActivity::class.java))
    }

    /**
     * andThen makes the sync start only after the region switch completes. If the switch fails,
     * the sync is skipped and the error goes to ErrorConsumer.
     */
    override fun onRegionChanged(region: AuthRegion) {
        domain.changeActiveRegion.execute(region._id)
            .andThen(domain.startupParamsSync.execute(EkoClientProperties()))
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    override fun onSignUpClicked(context: SignInActivity) {
        Intents.openWebUri(context, Uri.parse(""))
    }

    override fun onHelpCenterClicked(context: Context) {
        Intents.openWebUri(context,
            Uri.parse(if ("".isEmpty())
                EkoSharedPreferencesSingleWrapper.faq()
            else
                ""))
    }

    private fun subscribeToDomainChanges() {
        // If the view consumes domain lists more slowly than they arrive, in-between lists are
        // dropped and only the newest is delivered.
        domain.domains.execute()
            .onBackpressureLatest()
            .autoSubscribe(view.provider, DomainsConsumer(), ErrorConsumer())
    }

    private fun subscribeToRegionChanges() {
        domain.regions.execute()
            .autoSubscribe(view.provider, RegionsConsumer(), ErrorConsumer())
    }

    private fun subscribeToGlobalConfigChanges() {
        domain.globalConfig.execute()
            .autoSubscribe(view.provider, GlobalConfigConsumer(), ErrorConsumer())
    }

    private fun executeStartupParamsSync() {
        // Completion is delivered on the Android main thread. The sync chain in onRegionChanged
        // has no such observeOn.
        domain.startupParamsSync.execute(EkoClientProperties())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.provider)
            .allowInComplete()
            .subscribe(NoAction(), ErrorConsumer())
    }

    private inner class DomainsConsumer : Consumer<List<AuthDomain>> {

        override fun accept(domains: List<AuthDomain>) {
            view.onDomainsChanged(domains)
        }
    }

    private inner class RegionsConsumer : Consumer<List<AuthRegion>> {

        override fun accept(regions: List<AuthRegion>) {
            view.onRegionsChanged(regions)
        }
    }

    private inner class GlobalConfigConsumer : Consumer<AuthGlobalConfig> {

        override fun accept(config: AuthGlobalConfig) {
            view.onGlobalConfigChanged(config)

            // The view receives the config first. The flag is cleared only when auto-select
            // actually happens, so a config with IdP SSO disabled leaves it set for a later
            // emission that enables it.
            if (autoSelectIdpLogInNeeded && config.requireIdpSSOEnabled()) {
                view.autoSelectIdpLogIn()
                autoSelectIdpLogInNeeded = false
            }
        }
    }
}
