/*
 * Turns each sign-in route (auth code, credentials, Google, OneLogin, SAML, signInWithTrue) into
 * an HTTP call through httpStore, and stores the JSON reply as the single AuthToken through
 * createOrUpdate. The multi-network variants first store the reply in tokenMultiRepository and
 * obtain a fresh access token from it. They then pick a network, call the select-network endpoint,
 * and store that second reply instead. freshAccessToken returns the stored access token while it
 * is valid; otherwise it exchanges the refresh token and rereads the stored row. A 401 on exchange
 * clears the table and ends in NetworkSocketNotAuthenticatedException.
 */
package com.syvavia.core.model.auth.token

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.common.util.Json
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.network.NetworkSocketNotAuthenticatedException
import com.syvavia.core.model.auth.AuthEndpoint
import com.syvavia.core.model.auth.AuthToken
import com.syvavia.core.model.extension.toBackendException
import com.syvavia.core.service.room.auth.RoomAuthProduct
import com.google.common.collect.FluentIterable
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject
import retrofit2.HttpException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The database argument goes both to the UniqueRepository base and to the field below.
 */
class AuthTokenRepository @Inject constructor(
    database: AuthTokenDatabase,
    private val engine: RoomAuthProduct,
    private val httpStore: AuthTokenHttpStore,
    private val firestore: AuthTokenFirestore,
    private val preference: AuthTokenPreference,
    private val tokenMultiRepository: AuthTokenMultiRepository
  ) : UniqueRepository<AuthToken>(database) {

  /**
   * Kept with its concrete type so that current, clearAccessToken, count and clear can be called
   * on it directly.
   */
  private val database: AuthTokenDatabase

  init {
    this.database = database
  }

  fun signInWithCode(
      authCode: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    // Errors pass through unchanged on this route; only the credential routes map them with
    // toBackendException.
    return httpStore
        .signInWithCode(
            AuthEndpoint.WITH_CODE.fullAddress(httpEndpoint), authCode,
            cp.deviceId(),
            cp.deviceType(),
            cp.deviceVersion(),
            cp.appId()
        )
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun signInWithCredentials(
      username: String,
      password: String,
      domain: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    // The error mapping sits before flatMapCompletable, so only failures of the HTTP call are
    // converted, not failures while storing the token.
    return httpStore.signInWithCredentials(
        AuthEndpoint.WITH_CREDENTIALS.fullAddress(httpEndpoint),
        username, password,
        cp.deviceId(),
        cp.deviceType(),
        cp.deviceVersion(),
        cp.deviceModel(),
        cp.deviceName(),
        cp.appId(),
        domain
    )
        .onErrorResumeNext { throwable: Throwable -> Flowable.error(throwable.toBackendException()) }
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun signInWithCredentialsMultipleNetwork(
      username: String,
      password: String,
      networkId: String?,
      domain: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    // The login reply is not stored here; joinNetworkSelected replaces it with the select-network
    // reply, and only that reply reaches createOrUpdate.
    return httpStore.signInWithCredentials(
        AuthEndpoint.WITH_CREDENTIALS_MULTIPLE_NETWORK.fullAddress(httpEndpoint),
        username, password,
        cp.deviceId(),
        cp.deviceType(),
        cp.deviceVersion(),
        cp.deviceModel(),
        cp.deviceName(),
        cp.appId(),
        domain
    )
        .onErrorResumeNext { throwable: Throwable -> Flowable.error(throwable.toBackendException()) }
        .flatMap { jsonObject ->
          joinNetworkSelected(jsonObject, networkId, cp, httpEndpoint)
        }
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun signInWithGoogle(
      googleIdToken: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    return httpStore
        .signInWithGoogle(
            AuthEndpoint.WITH_GOOGLE.fullAddress(httpEndpoint),
            googleIdToken,
            cp.deviceId(),
            cp.deviceType(),
            cp.appId(),
            cp.deviceVersion(),
            cp.deviceModel()
        )
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun signInWithGoogleMultipleNetwork(
      googleIdToken: String,
      networkId: String?,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    return httpStore.signInWithGoogle(
        AuthEndpoint.WITH_GOOGLE_MULTIPLE_NETWORK.fullAddress(httpEndpoint),
        googleIdToken,
        cp.deviceId(),
        cp.deviceType(),
        cp.appId(),
        cp.deviceVersion(),
        cp.deviceModel()
    )
        .flatMap { jsonObject ->
          joinNetworkSelected(jsonObject, networkId, cp, httpEndpoint)
        }
        .flatMapCompletable(::createOrUpdate)
  }

  fun signInWithOneLogin(
      token: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    return httpStore.signInWithOneLogin(
        AuthEndpoint.WITH_ONE_LOGIN.fullAddress(httpEndpoint),
        token,
        cp.deviceId(),
        cp.deviceType(),
        cp.appId(),
        cp.deviceVersion(),
        cp.deviceModel()
    )
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun signInWithTrue(
    trueIdToken: String,
    nonce: String,
    networkId: String?,
    cp: ClientProperties,
    httpEndpoint: String
  ): Completable {
    return httpStore.signInWithTrue(
      AuthEndpoint.WITH_TRUE.fullAddress(httpEndpoint),
      trueIdToken,
      nonce,
      cp.deviceId(),
      cp.deviceType(),
      cp.appId(),
      cp.deviceVersion(),
      cp.deviceModel()
    )
      .flatMap { jsonObject -> joinNetworkSelected(jsonObject, networkId, cp, httpEndpoint) }
      .flatMapCompletable(::createOrUpdate)
  }

  // Joins the requested network if the user belongs to it; otherwise prefers never-visited
  // networks (newest first), then the most recently logged-in ones, then the first listed.
  private fun joinNetworkSelected(
    jsonObject: JsonObject, networkId: String?, cp: ClientProperties, httpEndpoint: String
  ): Flowable<JsonObject> {
    // The reply must be stored in tokenMultiRepository before freshAccessToken runs, because
    // andThen only subscribes to the token request after that write completes.
    return tokenMultiRepository.createOrUpdate(jsonObject)
      .andThen(tokenMultiRepository.freshAccessToken(cp, httpEndpoint).map { freshToken ->
        freshToken
      }).toFlowable()
      .flatMap { accessToken ->
        var mySelectNetworkId = networkId
        // A missing or non-array "networks" field throws inside flatMap, so the returned Flowable
        // fails instead of selecting a network.
        val networks = FluentIterable.from(jsonObject["networks"].asJsonArray)
        val networkIds =
          networks.transform { t -> t?.asJsonObject?.get("_id")?.asString ?: "" }.toList()
        // A requested id that is absent from the reply is dropped and the saved preference
        // deleted, so the automatic choice below applies.
        if (!mySelectNetworkId.isNullOrEmpty() && mySelectNetworkId !in networkIds) {
          mySelectNetworkId = null
          preference.delete()
        }

        // The 'Z' is a literal, so timestamps are parsed in the device's default zone. Every
        // compared value uses this one pattern, so their relative order is unaffected. An
        // unparseable value fails the stream.
        val format =
          SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        // These are never-visited networks. A network counts when the user has no lastLogin but
        // has a creation time; the user's createdAt falls back to the network's own createdAt.
        val userCreatedAtNetworks = networks.transform { jsonElement ->
          val id = jsonElement?.asJsonObject?.get("_id")?.asString ?: ""
          val isSuspended =
            jsonElement?.asJsonObject?.get("isSuspended")?.asBoolean ?: false
          val user = jsonElement?.asJsonObject?.get("user")?.asJsonObject
          val createdAt = jsonElement?.asJsonObject?.get("createdAt")?.asString
          val userCreated = user?.get("createdAt")?.asString ?: createdAt
          val lastLogin = user?.get("lastLogin")?.asString
          NetworkData(id, isSuspended, userCreated, lastLogin)
        }.toList().filter {
          it.lastLogin == null && it.userCreated != null
        }.sortedByDescending {
          format.parse(it.userCreated.toString())
        }

        // There is no createdAt fallback here, because only lastLogin decides membership and
        // order.
        val lastLoginNetworks = networks.transform { jsonElement ->
          val id = jsonElement?.asJsonObject?.get("_id")?.asString ?: ""
          val isSuspended =
            jsonElement?.asJsonObject?.get("isSuspended")?.asBoolean ?: false
          val user = jsonElement?.asJsonObject?.get("user")?.asJsonObject
          val userCreated = user?.get("createdAt")?.asString
          val lastLogin = user?.get("lastLogin")?.asString
          NetworkData(id, isSuspended, userCreated, lastLogin)
        }.toList().filter {
          it.lastLogin != null
        }.sortedByDescending {
          format.parse(it.lastLogin.toString())
        }

        // Never-visited networks come before previously visited ones. For example, if A has a
        // lastLogin and B has only createdAt, B is chosen even if A was used recently.
        val result = listOf(userCreatedAtNetworks, lastLoginNetworks).flatten()

        // If both lists are empty, the first raw network is used. With an empty array, first() is
        // absent and get() throws, which fails the stream.
        var joinNetworkId =
          if (result.isEmpty()) networks.first().get()?.asJsonObject?.get("_id")?.asString
            ?: ""
          else result.first().id
        var isSuspended =
          if (result.isEmpty()) networks.first().get()?.asJsonObject?.get("isSuspended")?.asBoolean
            ?: false else result.first().isSuspended

        // An explicit, still-valid selection replaces the chosen id. isSuspended is then taken from
        // the selected network.
        if (!mySelectNetworkId.isNullOrEmpty()) {
          joinNetworkId = mySelectNetworkId
          isSuspended = networks.firstOrNull {
            it?.asJsonObject?.get("_id")?.asString == mySelectNetworkId
          }?.asJsonObject?.get("isSuspended")?.asBoolean ?: false
        }
        // return@flatMap exits the lambda, not joinNetworkSelected, and hands the select-network
        // Flowable to flatMap.
        return@flatMap selectNetwork(accessToken, joinNetworkId, isSuspended, httpEndpoint)
      }
  }

  fun selectNetwork(
    accessToken: String,
    networkId: String,
    isSuspended: Boolean,
    httpEndpoint: String
  ): Flowable<JsonObject> {
    // The preference is written when this method is called, before the HTTP request is subscribed.
    // It stays saved even if that request later fails.
    preference.setLastLoginNetwork(networkId, isSuspended)
    return httpStore.selectNetwork(
      AuthEndpoint.SELECT_NETWORK.fullAddress(httpEndpoint),
      accessToken, networkId
    )
  }

  fun signInWithSAML(
      code: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    return httpStore.signInWithSAML(
        AuthEndpoint.WITH_SAML.fullAddress(httpEndpoint), code, cp.deviceId(),
        cp.deviceType(), cp.appId(), cp.deviceVersion(), cp.deviceModel()
    )
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun startupDataSync(clientProperties: ClientProperties): Single<JSONObject> {
    return firestore.syncStartupData(clientProperties)
  }

  fun exchangeToken(
      refreshToken: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Completable {
    // A 401 turns into a forced logout; any other error is passed on unchanged.
    return httpStore.exchangeToken(
        AuthEndpoint.TOKEN_EXCHANGE.fullAddress(httpEndpoint), refreshToken, cp.deviceId(),
        cp.deviceType(), cp.deviceVersion(), cp.appId()
    )
        .onErrorResumeNext { throwable: Throwable ->
          convertExceptionOnInvalidRefreshToken(
              throwable
          )
        }
        .flatMapCompletable { jsonObject -> createOrUpdate(jsonObject) }
  }

  fun freshAccessToken(
      cp: ClientProperties,
      httpEndpoint: String
  ): Single<String> {
    // Reads the stored token, then decides in the private overload whether a network call is
    // needed.
    return current()
        .flatMap { authToken -> freshAccessToken(authToken, cp, httpEndpoint) }
  }

  fun isSignedIn(): Single<Boolean> {
    // A failed read is treated as an empty AuthToken. Signed in means only that a non-empty
    // refresh token is stored.
    return current()
        .onErrorReturnItem(AuthToken())
        .map { authToken -> authToken.refreshToken?.isNotEmpty() ?: false }
  }

  private fun freshAccessToken(
      authToken: AuthToken,
      cp: ClientProperties,
      httpEndpoint: String
  ): Single<String> {
    // The checks run in order: a valid cached token first, then a refresh-token exchange. The
    // throw happens inside current().flatMap, so it reaches subscribers as an error signal.
    return if (authToken.accessTokenValid()) {
      Single.just(authToken.accessToken)
    } else if (authToken.requireRefreshToken().isNotEmpty()) {
      exchangeTokenAndGet(authToken.requireRefreshToken(), cp, httpEndpoint)
    } else {
      throw NetworkSocketNotAuthenticatedException()
    }
  }

  fun clearAccessToken(): Completable {
    return database.clearAccessToken()
  }

  fun current(): Single<AuthToken> {
    return database.current()
  }

  /**
   * Erasing goes through engine rather than this repository's database.
   */
  fun erase(): Completable {
    return engine.erase()
  }

  fun clearExceptMultiNetworkToken(): Completable {
    return engine.clearExceptMultiNetworkToken()
  }

  fun countFlowable(): Flowable<Int> {
    return database.count()
  }

  override fun arrayClass(): Class<Array<AuthToken>> {
    return Array<AuthToken>::class.java
  }

  override fun objectClass(): Class<AuthToken> {
    return AuthToken::class.java
  }

  /**
   * Each field is merged from json against its current value. The two expiry fields pass through
   * expirationTimeInMillis, which turns seconds into absolute epoch-millisecond deadlines.
   */
  override fun merge(
      entity: AuthToken,
      json: JSONObject
  ): AuthToken {
    entity.accessToken = merge(json, AuthToken::accessToken, entity.accessToken)
    entity.accessTokenExpiresIn = merge(
        json, AuthToken::accessTokenExpiresIn, entity.accessTokenExpiresIn,
        ::expirationTimeInMillis
    )
    entity.refreshToken = merge(json, AuthToken::refreshToken, entity.refreshToken)
    entity.refreshTokenExpiresIn = merge(
        json, AuthToken::refreshTokenExpiresIn, entity.refreshTokenExpiresIn,
        ::expirationTimeInMillis
    )
    return entity
  }

  /**
   * Bridges Gson replies to the inherited createOrUpdate(JSONObject) by converting them with
   * Json.oldFormat.
   */
  fun createOrUpdate(json: JsonObject): Completable = createOrUpdate(Json.oldFormat(json))

  // Treats a token as expired after 70% of its stated lifetime so it is refreshed early.
  private fun expirationTimeInMillis(expirationTimeInSeconds: Long): Long {
    // For example, 3600 s gives round(2520.0) = 2520 s, which is 2,520,000 ms added to the current
    // time.
    val backwardTimeInMillis = TimeUnit.SECONDS.toMillis(Math.round(expirationTimeInSeconds * 0.7))
    return System.currentTimeMillis() + backwardTimeInMillis
  }

  private fun exchangeTokenAndGet(
      refreshToken: String,
      cp: ClientProperties,
      httpEndpoint: String
  ): Single<String> {
    // andThen makes current() read only after the exchanged token has been written, so the
    // returned access token is the new one.
    return exchangeToken(refreshToken, cp, httpEndpoint)
        .andThen(current().map(AuthToken::requireAccessToken))
  }

  private fun convertExceptionOnInvalidRefreshToken(
      throwable: Throwable
  ): Flowable<JsonObject> {
    // Only an HttpException with status 401 counts as an invalid refresh token.
    return if (throwable is HttpException && throwable.code() == 401) {
      announceForcedLogout()
    } else {
      Flowable.error(throwable)
    }
  }

  private fun announceForcedLogout(): Flowable<JsonObject> {
    // The table is cleared before the error is emitted, so subscribers see the error only after
    // the stored token is gone.
    return database.clear().andThen(Flowable.error(NetworkSocketNotAuthenticatedException()))
  }
}
