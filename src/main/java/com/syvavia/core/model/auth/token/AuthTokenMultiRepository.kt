/*
 * Stores multi-token auth state and hands out a usable access token. freshAccessToken reads the
 * current record from the database. It then returns the stored access token, fails when there is
 * no refresh token, or exchanges the refresh token over HTTP. The exchange response is saved
 * through createOrUpdate before the token is read back. A 401 reply clears the database and
 * surfaces a not-authenticated error.
 */
package com.syvavia.core.model.auth.token

import com.syvavia.common.UniqueRepository
import com.syvavia.common.extension.merge
import com.syvavia.common.util.Json
import com.syvavia.core.ClientProperties
import com.syvavia.core.domain.network.NetworkSocketNotAuthenticatedException
import com.syvavia.core.model.auth.AuthEndpoint
import com.syvavia.core.model.auth.AuthTokenMulti
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.json.JSONObject
import org.reactivestreams.Publisher
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AuthTokenMultiRepository @Inject constructor(
    private val database: AuthTokenMultiDatabase,
    private val httpStore: AuthTokenHttpStore
) : UniqueRepository<AuthTokenMulti>(database) {
    override fun objectClass(): Class<AuthTokenMulti> = AuthTokenMulti::class.java
    override fun arrayClass(): Class<Array<AuthTokenMulti>> = Array<AuthTokenMulti>::class.java

    /**
     * Each token field goes through the merge extension with its current value as the fallback.
     * For the two lifetime fields, the lambda turns the incoming seconds into an absolute expiry
     * time in milliseconds before it is stored.
     */
    override fun merge(entity: AuthTokenMulti, json: JSONObject): AuthTokenMulti {
        return entity.apply {
            accessToken = json.merge(AuthTokenMulti::accessToken, accessToken)
            accessTokenExpiresIn =
                json.merge(AuthTokenMulti::accessTokenExpiresIn, accessTokenExpiresIn) {
                    expirationTimeInMillis(it)
                }
            refreshToken = json.merge(AuthTokenMulti::refreshToken, refreshToken)
            refreshTokenExpiresIn =
                json.merge(AuthTokenMulti::refreshTokenExpiresIn, refreshTokenExpiresIn) {
                    expirationTimeInMillis(it)
                }
        }
    }

    fun freshAccessToken(cp: ClientProperties, httpEndpoint: String): Single<String> {
        return current().flatMap { freshAccessTokenMulti(it, cp, httpEndpoint) }
    }

    private fun freshAccessTokenMulti(
        authTokenMulti: AuthTokenMulti,
        cp: ClientProperties,
        httpEndpoint: String
    ): Single<String> {
        // The cases are checked in order, so a still-valid access token is returned without any
        // network call, even when the refresh token is empty.
        return when {
            // Fresh Access Token
            authTokenMulti.accessTokenValid() -> Single.just(authTokenMulti.accessToken)
            // Exchange or Login
            authTokenMulti.requireRefreshToken().isEmpty() -> {
                // This is thrown inside the flatMap mapper of freshAccessToken, so RxJava delivers
                // it as an error signal of the returned Single instead of letting it escape to the
                // caller.
                throw NetworkSocketNotAuthenticatedException()
            }
            else -> exchangeTokenAndGet(authTokenMulti.requireRefreshToken(), cp, httpEndpoint)
        }
    }

    private fun exchangeTokenAndGet(
        refreshToken: String,
        cp: ClientProperties,
        httpEndpoint: String
    ): Single<String> {
        // andThen subscribes to current() only after the exchange completes, so the read sees the
        // token that createOrUpdate has just written.
        return exchangeToken(refreshToken, cp, httpEndpoint)
            .andThen(current().map { it.requireAccessToken() })
    }

    private fun exchangeToken(
        refreshToken: String,
        cp: ClientProperties,
        httpEndpoint: String
    ): Completable {
        // Only a 401 response is converted. Other failures pass through unchanged, and a
        // successful response body is persisted as the new token record.
        return httpStore
            .exchangeToken(
                url = AuthEndpoint.MULTI_TOKEN_EXCHANGE.fullAddress(httpEndpoint),
                refreshToken = refreshToken,
                deviceId = cp.deviceId(),
                deviceType = cp.deviceType(),
                deviceVersion = cp.deviceVersion(),
                appId = cp.appId()
            )
            .onErrorResumeNext { t: Throwable -> convertExceptionOnInvalidRefreshToken(t) }
            .flatMapCompletable { createOrUpdate(it) }
    }

    private fun convertExceptionOnInvalidRefreshToken(throwable: Throwable): Publisher<JsonObject> {
        return when {
            throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED -> {
                announceForcedLogout()
            }
            else -> Flowable.error(throwable)
        }
    }

    private fun announceForcedLogout(): Flowable<JsonObject> {
        // The database is cleared first, and the error is emitted only after that completes, so
        // subscribers never see stored tokens after the forced logout.
        return database.clear().andThen(Flowable.error(NetworkSocketNotAuthenticatedException()))
    }

    /**
     * Converts the Gson object with Json.oldFormat and hands the result to the inherited
     * createOrUpdate overload.
     */
    fun createOrUpdate(json: JsonObject) = createOrUpdate(Json.oldFormat(json))

    fun current() = database.current()

    fun countFlowable() = database.count()

    // Expiry is set at 70% of the server-given lifetime so tokens are renewed early
    private fun expirationTimeInMillis(expirationTimeInSeconds: Long): Long {
        // For example, a 3600-second lifetime gives round(2520.0) = 2520 seconds, so the expiry is
        // the current time plus 2,520,000 ms.
        return System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(Math.round(expirationTimeInSeconds * 0.7))
    }
}
