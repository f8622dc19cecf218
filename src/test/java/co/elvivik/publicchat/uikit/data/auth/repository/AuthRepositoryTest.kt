/*
 * Tests the kit's token exchange against a MockWebServer. Before each test the server is started,
 * the kit's Retrofit instance is swapped for one aimed at it, and the database is emptied so that
 * no earlier auth row is left. The first test runs two exchanges and checks three things: the
 * first request carries the access token as a bearer header and the id token as a form body, the
 * result merges the server's answer with the tokens passed in, and only the second answer is read
 * back. The second test checks that an answer with a null user throws and stores nothing.
 */
package co.elvivik.publicchat.uikit.data.auth.repository

import co.elvivik.publicchat.uikit.data.base.repository.datastore.local.AmityDatabase
import co.elvivik.publicchat.uikit.data.base.repository.datastore.remote.AmityHttpClient
import co.elvivik.publicchat.uikit.domain.auth.ExchangeTokenUseCase
import co.elvivik.publicchat.uikit.domain.auth.GetAuthorizationUseCase
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Signing in to the kit: the server's answer to the token exchange is stored as the one auth row,
 * which the friend use cases then read.
 */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // useServer replaces a process-wide client, so it is called again for every test with that
        // test's fresh server.
        useServer(server)
        // Clearing runs on the io scheduler and blocks until done, since Room refuses database
        // work on the main thread by default.
        Completable.fromAction { AmityDatabase(context).clearAllTables() }
            .subscribeOn(Schedulers.io()).blockingAwait()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun exchangeTokenStoresTheServersAnswerAsTheOnlyAuthorization() {
        // With the tables just cleared, the precondition is that no authorization exists and the
        // use case yields null.
        assertNull(GetAuthorizationUseCase().execute(context).subscribeOn(Schedulers.io()).blockingGet())

        server.enqueue(MockResponse().setBody("""{"token":"t1","apiKey":"k1","user":{"_id":"u1"}}"""))
        server.enqueue(MockResponse().setBody("""{"token":"t2","apiKey":"k2","user":{"_id":"u2"}}"""))
        ExchangeTokenUseCase().execute(context, "access1", "id1").subscribeOn(Schedulers.io()).blockingGet()
        val auth = ExchangeTokenUseCase().execute(context, "access2", "id2").subscribeOn(Schedulers.io()).blockingGet()

        // takeRequest hands requests back in arrival order, so this is the first exchange
        // (access1, id1), not the second.
        val request = server.takeRequest()
        assertEquals("/api/v1/authentication/token", request.path)
        assertEquals("Bearer access1", request.getHeader("Authorization"))
        assertEquals("id_token=id1", request.body.readUtf8())

        // The result merges the server's token, apiKey and user _id (t2, k2, u2) with the access
        // and id tokens passed to execute.
        assertEquals(listOf("t2", "k2", "u2", "access2", "id2"), listOf(auth.authToken, auth.apiKey, auth.userId, auth.accessToken, auth.idToken))
        val stored = GetAuthorizationUseCase().execute(context).subscribeOn(Schedulers.io()).blockingGet()!!
        // Reading back t2 and u2 shows that the row the second exchange stored is the one that
        // stands.
        assertEquals(listOf("t2", "u2"), listOf(stored.authToken, stored.userId))
    }

    /**
     * The exception must escape the exchange; if the assertion in finally failed, its
     * AssertionError would replace it and fail the test.
     */
    @Test(expected = IllegalStateException::class)
    fun anAnswerWithoutAUserStoresNothing() {
        server.enqueue(MockResponse().setBody("""{"token":"t1","apiKey":"k1","user":null}"""))
        try {
            ExchangeTokenUseCase().execute(context, "access", "id").subscribeOn(Schedulers.io()).blockingGet()
        } finally {
            assertNull(GetAuthorizationUseCase().execute(context).subscribeOn(Schedulers.io()).blockingGet())
        }
    }

    companion object {
        /** Points the kit's HTTP client at [server] in place of the configured base_url. */
        fun useServer(server: MockWebServer) {
            val retrofit = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            // Writes AmityHttpClient's static INSTANCE field by reflection, so the replacement
            // stays in effect for the whole process until the next call.
            AmityHttpClient::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, retrofit)
        }
    }
}
