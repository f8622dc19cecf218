/*
 * Answers the home view's requests for tokens, network lists, the expand icon and the check-in
 * badge, and passes connection events on to the injected handlers. getAuthTokenMulti renews an
 * expired multi-network token and then reads it again, and fetchNetworks chains on it, so the
 * fetch starts only after that step. onClickToolbar builds the token and network streams without
 * subscribing to them and hands them to the view's callback along with a new view model.
 * subscribeToCheckIOUnread is the only method here that subscribes to a stream, and its
 * subscription lasts until the view's lifecycle ends.
 */
package com.syvavia.home

import com.syvavia.api.EkoClientProperties
import com.syvavia.application.multiplenetwork.LocalNotificationNetwork
import com.syvavia.checkin.usercases.CheckIONotificationsHasUnread
import com.syvavia.common.CommonLogger
import com.syvavia.core.domain.account.AccountIsLegacyNetwork
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiCurrent
import com.syvavia.core.domain.auth.multitoken.AuthTokenMultiFresh
import com.syvavia.core.domain.auth.token.AuthTokenCurrent
import com.syvavia.core.model.auth.AuthToken
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.core.model.auth.token.AuthTokenPreference
import com.syvavia.home.dataprocessor.ConnectionDataProcessor
import com.syvavia.home.firstconnectionrequestmaker.FirstConnectionRequestMaker
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import com.syvavia.signin.network.ClientNetworkIDP
import com.syvavia.signin.network.NetworkDomain
import com.syvavia.signin.network.SwitchNetworkBottomSheetViewModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The home screen's presenter (HomePresentationModule builds it): the first-connection requests
 * and connection data, the signed-in tokens and the networks behind the toolbar's network switch,
 * the toolbar's expand icon and the check-in badge of the tabs.
 */
class HomeActivityPresenter(
    private val view: HomeActivityContract.View,
    private val requestMakers: List<FirstConnectionRequestMaker>,
    private val dataProcessors: List<ConnectionDataProcessor>,
    private val checkIOHasUnread: CheckIONotificationsHasUnread,
    private val networkDomain: NetworkDomain,
    private val idTokenDomain: IdTokenDomain,
    private val authTokenCurrent: AuthTokenCurrent,
    private val authTokenMultiCurrent: AuthTokenMultiCurrent,
    private val authTokenMultiFresh: AuthTokenMultiFresh,
    private val authTokenPreference: AuthTokenPreference,
    private val accountSwitchNetwork: AccountSwitchNetwork,
    private val accountIsLegacyNetwork: AccountIsLegacyNetwork,
    private val localNotificationNetwork: LocalNotificationNetwork
) : HomeActivityContract.Presenter {

    /**
     * The Single becomes a Maybe to match the contract's return type, and an error from the use
     * case passes through as an error.
     */
    override fun getAuthToken(): Maybe<AuthToken> = authTokenCurrent.execute().toMaybe()

    /**
     * The stored multi-network token, renewed first when its access token has expired.
     */
    override fun getAuthTokenMulti(): Maybe<AuthTokenMulti> = authTokenMultiCurrent.execute()
        .flatMap { token ->
            if (token.accessTokenValid()) Single.just(token)
            else authTokenMultiFresh.execute(EkoClientProperties()).flatMap { authTokenMultiCurrent.execute() }
        }
        .toMaybe()

    override fun getAuthIdToken(): Maybe<AuthIdToken> = idTokenDomain.authIdTokenCurrentUC.execute()

    /**
     * The fetch starts only after the multi token has been emitted. If requireAccessToken throws,
     * RxJava delivers that to the subscriber as an error.
     */
    override fun fetchNetworks(): Maybe<List<AuthNetwork>> = getAuthTokenMulti()
        .flatMap { networkDomain.fetchNetworks.execute(EkoClientProperties(), it.requireAccessToken()) }

    /**
     * idToken!! throws when the id token holds no value; inside flatMap this reaches the
     * subscriber as an error rather than crashing.
     */
    override fun fetchNetworksIDP(): Maybe<List<AuthNetwork>> = getAuthIdToken()
        .flatMap { networkDomain.fetchNetworks.execute(EkoClientProperties(), it.idToken!!) }

    /**
     * An arrow, or a red dot while another network has something unread: at once from what is
     * known, then again with each message relayed from another network.
     */
    override fun observeExpandIcon(): Flowable<ExpandIcon> = LocalNotificationNetwork.networkMQTTRelay
        .map { true }
        .startWith(LocalNotificationNetwork.unread)
        .map { unread -> if (unread) ExpandIcon.REDDOT else ExpandIcon.ARROW }
        .toFlowable(BackpressureStrategy.LATEST)
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * filter checks every maker before any request starts, so one maker's request cannot change
     * whether a later maker runs in the same call. Requests then run in list order.
     */
    override fun makeFirstConnectionRequests() {
        requestMakers.filter { it.shouldMakeRequest() }.forEach { it.request() }
    }

    /**
     * Every chosen processor receives the same JSONObject instance, so a change one processor
     * makes is seen by those that follow.
     */
    override fun processConnectionData(data: JSONObject) {
        dataProcessors.filter { it.shouldProcessConnectionData() }.forEach { it.processConnectionData(data) }
    }

    override fun isLegacyNetwork(): Completable = accountIsLegacyNetwork.execute(CommonLogger())

    /**
     * The identity-provider sign-in (the same test as SwitchNetworkDomain's) lists the networks of
     * the id token's user; the others list those of the multi-network token.
     */
    override fun onClickToolbar(callback: (MultipleNetworkToolbarRenderer.Data) -> Unit) {
        // Each click gets a new view model built over the shared token preference.
        val viewModel = SwitchNetworkBottomSheetViewModel(authTokenPreference)
        callback(
            if ("" == ClientNetworkIDP.TRUEVWORLD.value) {
                // Neither branch subscribes to the streams it passes; the renderer decides when
                // they run.
                MultipleNetworkToolbarRenderer.Data.TrueVirtualWorld(getAuthIdToken(), fetchNetworksIDP(), viewModel)
            } else {
                MultipleNetworkToolbarRenderer.Data.Other(getAuthTokenMulti(), fetchNetworks(), viewModel)
            }
        )
    }

    /**
     * The check runs on the io scheduler and its results arrive on the main thread.
     * untilLifecycleEnd(view) ends the subscription with the view's lifecycle, and errors go to
     * ErrorConsumer, never to consumer.
     */
    override fun subscribeToCheckIOUnread(consumer: Consumer<Boolean>) {
        checkIOHasUnread.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .untilLifecycleEnd(view)
            .subscribe(consumer, ErrorConsumer())
    }
}
