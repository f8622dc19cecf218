/*
 * Switches the signed-in session to a chosen network. Network lists come from networkViewModel,
 * and the source is picked by whether ClientNetworkIDP.TRUEVWORLD.value equals the empty string. A
 * selected network is checked for suspension, then passed to one of two sign-in chains. Both
 * chains clear the current account if authenticated, disconnect the socket, read a stored token,
 * sign in to the network, and finally log out the AmityCoreClient user.
 */
package com.syvavia.signin.network

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.App.AccountManagerV2
import com.syvavia.App.Eko
import com.syvavia.api.EkoClientProperties
import com.syvavia.core.domain.account.AccountSwitchNetwork
import com.syvavia.core.domain.network.NetworkDisconnectionReason
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import com.syvavia.signin.auto.SignInAutoDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import timber.log.Timber
import javax.inject.Inject
import net.openid.appauth.AuthorizationService

/**
 * Holds no mutable state of its own; every call builds a fresh Rx chain from the injected domains
 * and the shared Eko and AccountManagerV2 singletons.
 */
class SwitchNetworkDomain @Inject constructor(
        private val networkDomain: NetworkDomain,
        private val signInDomain: SignInAutoDomain,
        private val idTokenDomain: IdTokenDomain,
        private val tokenMultiDomain: TokenMultiDomain,
        private val accountSwitchNetwork: AccountSwitchNetwork,
        private val networkViewModel: NetworkViewModel) {

    // The configured client network IDP is empty in this build
    fun fetchNetworkSelected(networkId: String, authService: AuthorizationService): Completable {
        return if ("" == ClientNetworkIDP.TRUEVWORLD.value) {
            networkViewModel.fetchNetworksIDP(authService)
                    .flatMapCompletable { it.completableSelectNetwork(networkId) }
        } else {
            networkViewModel.fetchNetworks()
                    .flatMapCompletable { it.completableSelectNetwork(networkId) }
        }
    }

    /**
     * Uses the same empty-string check as fetchNetworkSelected, so listing and selection read from
     * the same source.
     */
    fun fetchNetworks(authService: AuthorizationService): Maybe<List<AuthNetwork>> {
        return if ("" == ClientNetworkIDP.TRUEVWORLD.value) {
            networkViewModel.fetchNetworksIDP(authService)
        } else {
            networkViewModel.fetchNetworks()
        }
    }

    private fun List<AuthNetwork>.completableSelectNetwork(networkId: String): Completable {
        // An unknown id gives null here, which counts as not suspended, so authorization still
        // runs for it. For example, for [{_id "a", isSuspended true}], id "a" errors while "b"
        // proceeds.
        val network = find { it._id == networkId }
        val isSuspended = network?.isSuspended ?: false
        return if (isSuspended) {
            Completable.error(Throwable("This network has been suspended."))
        } else {
            authorizeSelectNetwork(networkId, isSuspended)
        }
    }

    /**
     * Branches on the same check as the listing methods, so the token type matches the network
     * source.
     */
    fun authorizeSelectNetwork(networkId: String, isSuspended: Boolean): Completable {
        return if ("" == ClientNetworkIDP.TRUEVWORLD.value) {
            authWithTrue(networkId)
        } else {
            authWithLocal(networkId, isSuspended)
        }
    }

    /**
     * Steps run strictly in sequence via andThen. The account is cleared, the socket is
     * disconnected, the id token is read and used to sign in, and then the AmityCoreClient user is
     * logged out.
     */
    private fun authWithTrue(networkId: String): Completable {
        Timber.tag("eko_idp").e("retrieving the id_token from the database")
        return networkDomain.isAuthenticated
                .execute()
                .flatMapCompletable {
                    when (it) {
                        // Only an authenticated session is cleared and switched; otherwise the
                        // chain goes straight on to the socket disconnect.
                        true -> AccountManagerV2.clearForSelectNetwork(networkId)
                                .flatMapCompletable { accountSwitchNetwork.execute() }
                        else -> Completable.complete()
                    }
                }
                .andThen(Eko.app().domain.socketDisconnect.execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND).ignoreElement())
                .andThen(idTokenDomain.authIdTokenCurrentUC.execute())
                .doOnSuccess { Timber.tag("eko_idp").e("signing in with the id_token.") }
                .flatMapCompletable { signInDomain.authWithTrue.execute(it.idToken!!, it.nonce!!, networkId, EkoClientProperties()) }
                .andThen(
                        when (AmityCoreClient.getUserId().isEmpty()) {
                            // getUserId() is read when this chain is built, not when it is
                            // subscribed, so the logout choice reflects the state at call time.
                            true -> Completable.complete()
                            // Logout finishes before the device is unregistered for push
                            // notifications.
                            false -> AmityCoreClient.logout().andThen(AmityCoreClient.unregisterDeviceForPushNotification())
                        }
                ).doOnError { Timber.tag("eko_idp").e(it) }
    }

    /**
     * Mirrors authWithTrue, but it reads the multi-domain access token and signs in through
     * authWithSelectNetwork, passing isSuspended on. It has no doOnError logging.
     */
    private fun authWithLocal(networkId: String, isSuspended: Boolean): Completable {
        Timber.tag("eko_local").e("retrieving the accessToken from the database.")
        return networkDomain
                .isAuthenticated
                .execute()
                .flatMapCompletable {
                    when (it) {
                        true -> AccountManagerV2.clearForSelectNetwork(networkId)
                                .flatMapCompletable { accountSwitchNetwork.execute() }
                        else -> Completable.complete()
                    }
                }
                .andThen(Eko.app().domain.socketDisconnect.execute(NetworkDisconnectionReason.APP_MOVED_BACKGROUND).ignoreElement())
                .andThen(tokenMultiDomain.authTokenMultiCurrentUC.execute())
                .doOnSuccess { Timber.tag("eko_local").e("signing in with the accessToken.") }
                .flatMapCompletable { signInDomain.authWithSelectNetwork.execute(networkId, isSuspended, EkoClientProperties()) }
                .andThen(
                        when (AmityCoreClient.getUserId().isEmpty()) {
                            true -> Completable.complete()
                            // As in authWithTrue, this step runs only when a user id was present
                            // at build time.
                            false -> AmityCoreClient.logout().andThen(AmityCoreClient.unregisterDeviceForPushNotification())
                        }
                )
    }

}
