/*
 * Supplies a Jitsi room screen with its configured URL, an access token and a room token.
 * getAccessToken reads the stored id token. It returns that token as is when its tokens are valid.
 * Otherwise it refreshes the AppAuth state, saves the result through the update use case, then
 * reads the stored token again. The only state held is the injected domain.
 */
package com.syvavia.jitsi

import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.config.model.custom.JitsiConfig
import com.syvavia.core.model.auth.idtoken.AuthIdToken
import com.syvavia.data.group.datastore.local.GroupLocalDataStoreImpl
import com.syvavia.data.group.datastore.remote.GroupRemoteDataStoreImpl
import com.syvavia.data.group.repository.GroupRepository
import com.syvavia.data.group.repository.GroupRepositoryImpl
import com.syvavia.jitsi.di.IdTokenDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import timber.log.Timber

class JitsiRoomViewModel constructor(val domain: IdTokenDomain) {

  /**
   * Builds a new EkoConfig on every call, and the URL may be null.
   */
  fun getUrl(): String? {
    val config = EkoConfig().getFeatureConfig(EkoFeature.JITSI, JitsiConfig::class.java)
    return  config.url
  }

  private fun getAuthIdToken(authService: AuthorizationService): Single<AuthIdToken> {
    return domain.authIdTokenCurrentUC.execute()
      .switchIfEmpty(Maybe.error(Exception("id token is null")))
      .flatMapSingle {
        if (it.areTokensValid()) {
          Timber.tag("eko_idp").e("the id_token is valid.")
          return@flatMapSingle Single.just(it)
        }
        Timber.tag("eko_idp").e("the id_token is invalid.")
        // The stored state is parsed back into an AuthState, and a null state throws here before
        // any refresh.
        freshToken(authService, AuthState.jsonDeserialize(it.state!!)).flatMapCompletable {
          // Once the save completes, the token is read back from the store, so callers get the
          // persisted copy and not the refreshed AuthState.
          updateAuthIdToken(
            it.idToken!!,
            it.accessTokenExpirationTime!!,
            it.jsonSerializeString(),
            it.accessToken!!
          )
        }.andThen(domain.authIdTokenCurrentUC.execute().toSingle())
      }
  }

  private fun freshToken(authService: AuthorizationService, authState: AuthState): Single<AuthState> {
    Timber.tag("eko_idp").e("trying to renew the id_token.")
    // Bridges the AppAuth callback into RxJava. It emits the same AuthState only when an id token
    // came back, and otherwise passes on the callback's exception.
    return Single.fromPublisher { subscriber ->
      authState.performActionWithFreshTokens(authService) { accessToken, idToken, ex ->
        if (idToken != null) {
          subscriber.onNext(authState)
          subscriber.onComplete()
        } else {
          subscriber.onError(ex)
        }
      }
    }
  }

  private fun updateAuthIdToken(
    idToken: String,
    idTokenExpiresIn: Long,
    state: String,
    accessToken: String
  ): Completable {
    return domain.authIdTokenUpdateUC.execute(idToken, idTokenExpiresIn, state, accessToken)
  }

  fun getAccessToken(authService: AuthorizationService): Single<String> {
    return getAuthIdToken(authService).map { it.accessToken }
  }

  fun getVToken(): Single<String> {
    // A new repository with new data stores is created on each call.
    val groupRepository: GroupRepository = groupRepository()
    return groupRepository.getVRoomToken()
  }

  private fun groupRepository(): GroupRepository {
    return GroupRepositoryImpl(GroupLocalDataStoreImpl(), GroupRemoteDataStoreImpl())
  }
}
