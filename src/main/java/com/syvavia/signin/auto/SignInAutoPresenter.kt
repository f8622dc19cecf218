/*
 * Routes an automatic sign-in to either the chat screen or the home screen, depending on the
 * incoming data. auth chooses the branch: a notification network id leads to a network switch and
 * then chat, and otherwise the auth code, region and network fields select one of three sign-in
 * chains. Each chain observes on the main thread, is bound to the view's lifecycle provider,
 * subscribes on the io scheduler and is added to a shared CompositeDisposable. Inner Action and
 * Consumer classes turn completion or failure into a call back to the view.
 */
package com.syvavia.signin.auto

import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.network.SwitchNetworkDomain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import net.openid.appauth.AuthorizationService

class SignInAutoPresenter(
    val view: SignInAutoContract.View,
    private val signInAutoDomain: SignInAutoDomain,
    private val tokenPreference: AuthTokenPreference,
    private val switchNetworkDomain: SwitchNetworkDomain
) : SignInAutoContract.Presenter {

    /**
     * Holds every subscription started by the navigation paths in this presenter.
     */
    private val disposables = CompositeDisposable()

    override fun auth(
        data: SignInAutoData,
        authService: AuthorizationService
    ) {
        // An empty notification id means no notification. A non-empty one takes priority over any
        // auth code present in the same data.
        if (data.notificationNetworkId.isNotEmpty()) {
            navigateToChatPage(data.notificationNetworkId, authService)
        } else {
            navigateToHomePage(
                data.authCode,
                data.regionId,
                data.networkId,
                data.networkName,
                data.isSuspended
            )
        }
    }

    private fun navigateToChatPage(
        notificationNetworkId: String,
        authService: AuthorizationService
    ) {
        // Compares against the first element of the last-login pair. If the notification targets
        // the network already signed into, the presenter opens chat directly without fetching,
        // passing false for the forced config update.
        if (notificationNetworkId != tokenPreference.lastLoginNetwork().first) {
            // On success, chat opens with a forced config update. On failure, home opens with
            // isErrorOpenNotification set, rather than showing the error dialog.
            val authStatus = switchNetworkDomain.fetchNetworkSelected(notificationNetworkId, authService)
                .observeOn(AndroidSchedulers.mainThread())
                .untilLifecycleEnd(view.getProvider())

            // subscribeOn moves the upstream work to io. The earlier observeOn keeps the callbacks
            // on the main thread, where they touch the view.
            val disposable = authStatus
                .subscribeOn(Schedulers.io())
                .subscribe(
                    AfterNotificationAction(true),
                    NotificationErrorConsumer(isErrorOpenNotification = true)
                )

            disposables.add(disposable)
        } else {
            view.goToChatActivity(false)
        }
    }

    private fun navigateToHomePage(
        authCode: String?,
        regionId: String?,
        networkId: String,
        networkName: String,
        isSuspended: Boolean
    ) {
        // With authCode "c" and regionId "r", the region chain runs. With "c" and a null region,
        // only the code is used. A region with a null authCode falls to the network switch, and
        // the region is ignored.
        when {
            regionId != null && authCode != null -> {
                authWithCodeAndRegion(authCode, regionId)
            }
            authCode != null -> {
                authWithCode(authCode)
            }
            else -> {
                authSwitchNetwork(networkId, networkName, isSuspended)
            }
        }
    }

    private fun authWithCode(authCode: String) {
        val authStatus = signInAutoDomain.authWithCode.execute(authCode, EkoClientProperties())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())

        val disposable = authStatus
            .subscribeOn(Schedulers.io())
            .subscribe(
                AfterLoginAction(),
                LoginErrorConsumer()
            )

        disposables.add(disposable)
    }

    private fun authWithCodeAndRegion(authCode: String, regionId: String) {
        // The steps run strictly in order: sync startup params, set the active region, then
        // authenticate. A failure in any step skips the rest and reaches LoginErrorConsumer.
        val authStatus = signInAutoDomain.startupParamsSync.execute(EkoClientProperties())
            .andThen(signInAutoDomain.setActiveRegionUC.execute(regionId))
            .andThen(signInAutoDomain.authWithCode.execute(authCode, EkoClientProperties()))
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())

        val disposable = authStatus
            .subscribeOn(Schedulers.io())
            .subscribe(
                AfterLoginAction(),
                LoginErrorConsumer()
            )

        disposables.add(disposable)
    }

    private fun authSwitchNetwork(networkId: String, networkName: String, isSuspended: Boolean) {
        // On success, home opens with a forced config update and the chosen network name.
        val authStatus = switchNetworkDomain.authorizeSelectNetwork(networkId, isSuspended)
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view.getProvider())

        val disposable = authStatus
            .subscribeOn(Schedulers.io())
            .subscribe(
                AfterSwitchNetworkAction(true, networkName),
                LoginErrorConsumer()
            )

        disposables.add(disposable)
    }

    /**
     * Every failure, whatever its type, becomes the same error dialog. The throwable itself is not
     * used.
     */
    inner class LoginErrorConsumer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view.showErrorDialog()
        }

    }

    /**
     * The default of false means both code-based login paths open home without a forced config
     * update.
     */
    inner class AfterLoginAction(private val isForceUpdateConfig: Boolean = false) : Action {
        override fun run() {
            view.goToHomeActivity(isForceUpdateConfig)
        }
    }

    inner class AfterSwitchNetworkAction(
        private val isForceUpdateConfig: Boolean = false,
        private val networkName: String
    ) : Action {
        override fun run() {
            view.goToHomeActivity(isForceUpdateConfig, networkName)
        }
    }

    inner class AfterNotificationAction(private val isForceUpdateConfig: Boolean = false) : Action {
        override fun run() {
            view.goToChatActivity(isForceUpdateConfig)
        }
    }

    /**
     * Used only by the chat path, where the flags default to no forced update and the error flag
     * is set to true.
     */
    inner class NotificationErrorConsumer(
        private val isForceUpdateConfig: Boolean = false,
        private val isErrorOpenNotification: Boolean = false
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            view.goToHomeActivity(
                isForceUpdateConfig = isForceUpdateConfig,
                isErrorOpenNotification = isErrorOpenNotification
            )
        }
    }
}
