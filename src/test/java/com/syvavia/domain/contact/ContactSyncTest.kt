/*
 * Runs ContactsSyncUC against a MockWebServer that plays the backend over the app's shared
 * websocket manager. The same connect and stop steps wrap the test. The backend records the
 * parameters of each v1/user.getNetworkContacts request. It answers with the contacts field, or
 * with an error when that field is null or the method differs. Stored users are then read back by
 * id through ContactDBGetter, and their local positions are checked against the page's start.
 */
package com.syvavia.domain.contact

import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.data.contact.di.ContactDataModule
import com.syvavia.data.contact.di.ContactDataModule_ProvideLocalDataStoreFactory
import com.syvavia.data.contact.di.ContactDataModule_ProvideRemoteDataStoreFactory
import com.syvavia.data.contact.di.ContactDataModule_ProvideRepositoryFactory
import com.syvavia.realm.ContactDBGetter
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import io.realm.Realm
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The contact list's page sync as the user picker runs it (ContactsSyncUC over the repository that
 * ContactDataModule builds): a page of network contacts fetched over the app's socket and stored
 * under the positions the page starts at. The stored users need the program's Application.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ContactSyncTest {

    private val server = MockWebServer()
    private val manager = RxSocketProvider.getManager()

    /** The result that the backend gives user.getNetworkContacts; null answers with an error. */
    @Volatile
    private var contacts: String? = null

    /** The parameters of the last contact request. */
    @Volatile
    private var params: String? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Sends a fixed frame as soon as the socket opens; connect() waits for the manager's
            // welcome message before the test runs.
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            val isContacts = message.getString("m") == "v1/user.getNetworkContacts"
            // Keeps the p array as JSON text, so the assertion can compare the exact order of the
            // arguments.
            if (isContacts) params = message.optJSONArray("p")?.toString()
            val result = contacts.takeIf { isContacts }
            // The reply repeats the request id. On failure p holds an error object first and null
            // second, and on success null first and the result second.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the client's close with the same code so that the disconnect in stop() can
            // finish.
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        Realm.init(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect so the welcome is not missed; the 10 s timeout turns its
        // absence into a failure.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap())
            .blockingAwait()
        welcome.get()
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    private val repository = ContactDataModule().let {
        ContactDataModule_ProvideRepositoryFactory.provideRepository(it,
            ContactDataModule_ProvideLocalDataStoreFactory.provideLocalDataStore(it),
            ContactDataModule_ProvideRemoteDataStoreFactory.provideRemoteDataStore(it))
    }

    /**
     * Returns null when no user with that id is stored, which is why the assertions use !!.
     */
    private fun stored(id: String) = ContactDBGetter.with()._idEqualTo(id).get()

    /** One test: the program starts once a class (see app/pom.xml's program-start execution). */
    @Test
    fun aPageIsStoredFromItsStartPositionAndAFailedSyncKeepsIt() {
        contacts = "[{\"_id\":\"u1\",\"firstname\":\"Ann\"},{\"_id\":\"u2\",\"firstname\":\"Bob\"}]"
        // The first argument, 20, becomes each user's starting position; the request carries both
        // numbers as given.
        ContactsSyncUC(repository).execute(20, 10).blockingAwait(10, TimeUnit.SECONDS)

        assertEquals("[20,10]", params)
        assertEquals("Ann", stored("u1")!!.firstname)
        // Positions follow the order of the page: u1 at 20, u2 at 21.
        assertEquals(listOf(20, 21), listOf(stored("u1")!!.localPosition, stored("u2")!!.localPosition))

        contacts = null
        // blockingGet returns the Completable's error, or null on success; the timeout also turns
        // a hang into an error.
        val error = ContactsSyncUC(repository).execute(20, 10).timeout(10, TimeUnit.SECONDS).blockingGet()
        assertNotNull(error)
        // The failed sync left u1's stored position unchanged.
        assertEquals(20, stored("u1")!!.localPosition)
    }
}
