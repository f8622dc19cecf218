/*
 * Loads the user's networks and reports them to the sign-in network screen through UI callbacks.
 * There are two token paths: a multi-token path through TokenMultiDomain and an AppAuth id-token
 * path through IdTokenDomain. Each path checks the stored token and refreshes it when it is not
 * valid. It then reads the stored token again and calls networkDomain.fetchNetworks with it.
 * renderNetworks picks the path with isTruevworld, fetches on the io scheduler and calls its
 * callbacks on the main thread, and logout uses the same check to pick a logout callback.
 */
package com.syvavia.signin.network

import com.syvavia.api.EkoClientProperties
import com.syvavia.core.model.auth.AuthTokenMulti
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.core.model.auth.network.AuthNetwork
import com.syvavia.eko.R
import com.syvavia.jitsi.di.IdTokenDomain
import com.syvavia.jitsi.di.TokenMultiDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService

class NetworkViewModel @Inject constructor (
    private val networkDomain: NetworkDomain,
    private val idTokenDomain: IdTokenDomain,
    private val idTokenMultiDomain: TokenMultiDomain
) {

  fun isAuthenticated() = networkDomain.isAuthenticated.execute()

  fun fetchNetworks(): Maybe<List<AuthNetwork>> {
      // A failure to read the current multi token becomes (false, empty AuthTokenMulti), so it
      // leads to the refresh branch instead of failing the Maybe.
      return  idTokenMultiDomain.authTokenMultiCurrentUC.execute()
          .map { authTokenMulti -> true to authTokenMulti }
          .onErrorReturn { false to AuthTokenMulti() }
          .flatMapMaybe { (isAuthenticated, authTokenMulti) ->
              when {
                  isAuthenticated && authTokenMulti.accessTokenValid() -> {
                      networkDomain.fetchNetworks.execute(EkoClientProperties(), authTokenMulti.requireAccessToken())
                  }
                  else -> {
                      // The token is read again after the refresh, so the fetch sends the stored
                      // token rather than the stale one or the empty instance built above.
                      freshIdToken()
                          .andThen(idTokenMultiDomain.authTokenMultiCurrentUC.execute()
                              .flatMapMaybe { refreshed -> networkDomain.fetchNetworks.execute(EkoClientProperties(), refreshed.requireAccessToken()) })
                  }
              }
          }
  }


  private fun freshIdToken(): Completable = Completable.complete()


  fun fetchNetworksIDP(authService: AuthorizationService): Maybe<List<AuthNetwork>> {
    return idTokenDomain.authIdTokenCurrentUC.execute()
        .flatMap { authState ->
          when {
            // A null idToken throws inside flatMap, and RxJava turns that into an error of the
            // returned Maybe.
            authState.areTokensValid() -> {
              networkDomain.fetchNetworks.execute(EkoClientProperties(), authState.idToken!!)
            }
            else -> {
              // The refresh runs on a state deserialized from the stored JSON, and the fetch
              // afterwards sends the idToken read again from the domain after the refresh.
              freshToken(authService, AuthState.jsonDeserialize(authState.state!!))
                  .andThen(idTokenDomain.authIdTokenCurrentUC.execute()
                      .flatMap { refreshed -> networkDomain.fetchNetworks.execute(EkoClientProperties(), refreshed.idToken!!) })
            }
          }
        }
  }

  /**
   * Emits the stored token if it is valid. Otherwise it refreshes the token and emits it as read
   * again after the update has been persisted.
   */
  fun getAuthIdToken(authService: AuthorizationService): Maybe<AuthIdToken> {
    return idTokenDomain.authIdTokenCurrentUC.execute()
        .flatMap { authState ->
          when {
            authState.areTokensValid() -> {
              Maybe.just(authState)
            }
            else -> {
              freshToken(authService, AuthState.jsonDeserialize(authState.state!!))
                  .andThen(idTokenDomain.authIdTokenCurrentUC.execute())
            }
          }
        }
  }

  /**
   * Wraps AppAuth's callback in Rx. A non-null idToken emits the state and completes, and anything
   * else errors with the callback's exception. The refreshed id token, expiry, serialized state
   * and access token are then saved through authIdTokenUpdateUC. The returned Completable finishes
   * only when that save does.
   */
  private fun freshToken(
      authService: AuthorizationService,
      authState: AuthState
  ): Completable = Single.fromPublisher<AuthState> { publisher ->
    authState.performActionWithFreshTokens(authService) { _, idToken, exception ->
      idToken?.let {
        publisher.onNext(authState)
        publisher.onComplete()
      } ?: run {
        publisher.onError(exception)
      }
    }
  }.flatMapCompletable {
    // These values come from the same AuthState that performActionWithFreshTokens was run on. A
    // null field throws, which fails the Completable.
    idTokenDomain.authIdTokenUpdateUC.execute(
        idToken = authState.idToken!!,
        idTokenExpiresIn = authState.accessTokenExpirationTime!!,
        authState = authState.jsonSerializeString(),
        accessToken = authState.accessToken!!
    )
  }

  private fun authIdTokenForRender(
      authService: AuthorizationService,
      networks: List<AuthNetwork>
  ) = getAuthIdToken(authService)

  private fun authIdTokenRendered(
      personalMode: (AuthIdToken) -> Unit,
      onSuccess: () -> Unit,
      authIdToken: AuthIdToken
  ) {
    onSuccess()
  }

  /**
   * Enables a new network only when there are fewer than five. For example, 4 networks gives true
   * and 5 gives false.
   */
  private fun networksRenderedWithSubTitle(
      subTitle: (Int) -> Unit,
      teamWorkspace: (Int, List<AuthNetwork>) -> Unit,
      isEnableNewNetwork: (Boolean) -> Unit,
      networks: List<AuthNetwork>
  ) {
    subTitle(getSubTitle(networks))
    if (networks.isNotEmpty()) {
      teamWorkspace(0, networksLastCreated(networks))
    }
    isEnableNewNetwork(networks.size < 5)
  }

  /**
   * Same rendering as the id-token path, but creating a new network is always disabled and
   * onSuccess runs last.
   */
  private fun networksRenderedWithSuccess(
      subTitle: (Int) -> Unit,
      teamWorkspace: (Int, List<AuthNetwork>) -> Unit,
      isEnableNewNetwork: (Boolean) -> Unit,
      onSuccess: () -> Unit,
      networks: List<AuthNetwork>
  ) {
    subTitle(getSubTitle(networks))
    if (networks.isNotEmpty()) {
      teamWorkspace(0, networksLastCreated(networks))
    }
    isEnableNewNetwork(false)
    onSuccess()
  }


  fun renderNetworks(
      authService: AuthorizationService,
      subTitle: (Int) -> Unit,
      teamWorkspace: (Int, List<AuthNetwork>) -> Unit,
      personalMode: (AuthIdToken) -> Unit,
      isEnableNewNetwork: (Boolean) -> Unit,
      onSuccess: () -> Unit
  ): Completable = when (isTruevworld()) {
    // Callbacks run on the main thread. The second observeOn is needed because the inner Maybe
    // from authIdTokenForRender may emit on another thread. If a fetch completes empty,
    // doOnSuccess is skipped and the Completable completes without calling any callback.
    true -> fetchNetworksIDP(authService).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { networksRenderedWithSubTitle(subTitle, teamWorkspace, isEnableNewNetwork, it) }
        .flatMap { authIdTokenForRender(authService, it).observeOn(AndroidSchedulers.mainThread()) }
        .doOnSuccess { authIdTokenRendered(personalMode, onSuccess, it) }.ignoreElement()
    else -> fetchNetworks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { networksRenderedWithSuccess(subTitle, teamWorkspace, isEnableNewNetwork, onSuccess, it) }.ignoreElement()
  }

  private fun isTruevworld() = "" == "truevworld"

  /**
   * Returns a string resource id, not text.
   */
  private fun getSubTitle(networks: List<AuthNetwork>) = when {
    networks.isNotEmpty() -> {
      R.string.multi_network_sub_title
    }
    else -> {
      R.string.multi_network_sub_title_empty_stage
    }
  }

  /**
   * Sorts in ascending order of creation, earliest first. 'Z' is a literal, so timestamps are
   * parsed in the default time zone. A createdAt that does not match the pattern makes parse
   * throw, which fails the render Completable.
   */
  private fun networksLastCreated(networks: List<AuthNetwork>): List<AuthNetwork> {
    val dateFormatSimple2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    return networks.sortedBy { dateFormatSimple2.parse(it.createdAt) }
  }

  fun logout(logoutIDP: () -> Unit, logoutLocal: () -> Unit) {
    when (isTruevworld()) {
      true -> logoutIDP()
      else -> logoutLocal()
    }
  }
}
