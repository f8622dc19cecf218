/*
 * Builds an AuthTokenRepository from AuthTokenScope's providers, using a plain OkHttpClient and
 * stub client properties whose default endpoint is the MockWebServer, then signs in with
 * credentials. A success body with 3600 s and 7200 s lifetimes must be stored so that a freshly
 * built repository reads the tokens back. A 401 whose WWW-Authenticate header carries JSON must
 * come back as a LegacyBackendException with that header's code and message.
 */
package com.syvavia.core.model.auth.token

import com.syvavia.core.ClientProperties
import com.syvavia.core.service.rxsocket.LegacyBackendException
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Sign-in with credentials against a local auth server, the repository built from AuthTokenScope's
 * providers as the Dagger graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
class AuthTokenSignInTest {

    private val server = MockWebServer()

    /**
     * Fixed device and app values; only defaultHttpEndpoint depends on the test, giving the local
     * server's base URL without its trailing slash. CertificatePinner.DEFAULT holds no pins.
     */
    private val props = object : ClientProperties {
        override fun deviceType() = "android"
        override fun deviceModel() = "model"
        override fun deviceName() = "name"
        override fun deviceVersion() = "35"
        override fun deviceId() = "device-1"
        override fun device() = "device"
        override fun deviceProduct() = "product"
        override fun appId() = "app"
        override fun language() = "en"
        override fun apiVersion() = "1.0.0"
        override fun realmVersion() = "1"
        override fun gitCommitHash() = "hash"
        override fun gitBranch() = "main"
        override fun certificatePinner(): CertificatePinner = CertificatePinner.DEFAULT
        override fun defaultHttpEndpoint() = server.url("/").toString().trimEnd('/')
        override fun pushToken() = ""
        override fun pushProvider() = ""
        override fun androidApi() = "35"
        override fun androidVersion() = "15"
    }

    /**
     * Each call builds a new repository over the same application's stores, and the fresh-token
     * provider is given the same http instance as the repository.
     */
    private fun repository(): AuthTokenRepository {
        val app = RuntimeEnvironment.getApplication()
        val scope = AuthTokenScope()
        val http = scope.http(props, OkHttpClient())
        return AuthTokenRepository(
            scope.database(app), scope.engine(app), http, scope.event(), scope.preferences(app),
            scope.freshTokenMulti(scope.databaseTokenMulti(app), http)
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun credentialsSignInStoresTokensThatExpireAt70PercentOfTheirLifetime() {
        server.enqueue(MockResponse().setBody(
            "{\"accessToken\":\"access-1\",\"accessTokenExpiresIn\":3600,\"refreshToken\":\"refresh-1\",\"refreshTokenExpiresIn\":7200}"))
        // Taken before sign-in, so the stored expiry minus this value is the granted lifetime plus
        // the time the call took.
        val before = System.currentTimeMillis()

        repository().signInWithCredentials("ann", "secret", "example.com", props, props.defaultHttpEndpoint())
            .blockingAwait()

        val request = server.takeRequest()
        assertEquals("/api/v1/auth/login/", request.path)
        assertTrue(request.body.readUtf8().contains("username=ann"))
        // A second repository, so the tokens are read back from storage and not from the instance
        // that signed in.
        val token = repository().current().blockingGet()
        assertEquals("access-1", token.accessToken)
        assertEquals("refresh-1", token.refreshToken)
        val expiresIn = token.requireAccessTokenExpiresIn() - before
        // 70% of 3600 s is 2,520 s, i.e. 2,520,000 ms; the extra 10,000 ms allows for the time
        // between before and the moment the expiry was computed.
        assertTrue("expires in $expiresIn ms", expiresIn in 2_520_000L..2_530_000L)
    }

    @Test
    fun rejectedSignInReportsTheServersErrorFromItsHeader() {
        server.enqueue(MockResponse().setResponseCode(401)
            .setHeader("WWW-Authenticate", "{\"message\":\"wrong password\",\"ekoCode\":401001}"))

        // Completable.blockingGet returns the error instead of throwing it, or null on success.
        val error = repository().signInWithCredentials("ann", "bad", "example.com", props, props.defaultHttpEndpoint())
            .blockingGet()

        assertTrue(error is LegacyBackendException)
        assertEquals(401001, (error as LegacyBackendException).ekoCode)
        assertEquals("wrong password", error.message)
    }
}
