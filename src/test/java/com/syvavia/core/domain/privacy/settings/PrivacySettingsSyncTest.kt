/*
 * A fake backend on a MockWebServer socket answers every request with the same GDPR settings and
 * records each method name it receives. Setup connects the shared socket manager and waits for its
 * welcome message, and teardown disconnects it and stops the server. The sync runs twice with a
 * date equal to the settings' lastUpdateGdpr. The first run, with nothing stored, fetches and
 * stores them. The second run, with that date already stored, sends no request.
 */
package com.syvavia.core.domain.privacy.settings

import com.syvavia.common.util.Date
import com.syvavia.core.domain.privacy.PrivacyDomain
import com.syvavia.core.model.privacy.settings.PrivacySettingsRepository
import com.syvavia.core.model.privacy.settings.PrivacySettingsScope
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The privacy settings job as the Dagger scope builds it: an update date newer than the stored
 * settings fetches them over the app's socket and stores them; a date no newer sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsSyncTest {

    private val server = MockWebServer()
    private val methods = CopyOnWriteArrayList<String>()
    /**
     * The process-wide manager that the privacy remote reaches the server through; each test
     * connects it and then disconnects it.
     */
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Drops everything up to the first '|' and parses the rest as JSON carrying the method
            // name under "m" and the request id under "id".
            val message = JSONObject(text.substringAfter('|'))
            methods.add(message.getString("m"))
            val settings = "{\"_id\":\"gdpr\",\"lastUpdateGdpr\":\"2021-05-01T00:00:00.000Z\",\"enabled\":true,\"filterUserFields\":[\"phone\"]}"
            // Echoes the request's id, with p[0] null and the settings as p[1].
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,$settings]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the client's close frame with the same code so the close handshake
            // completes.
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // the settings are synced once the socket's open message has come
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun newerSettingsAreFetchedAndStoredAndNoNewerDateSendsNothing() {
        val scope = PrivacySettingsScope()
        val repository = PrivacySettingsRepository(scope.database(RuntimeEnvironment.getApplication()), scope.remote())
        val sync = PrivacySettingsSync(PrivacyDomain(repository))
        // The same instant as the backend's lastUpdateGdpr, so once the settings are stored this
        // date is no newer than them.
        val updated = Date.millis("2021-05-01T00:00:00.000Z")

        sync.execute(newSettingsLastUpdated = updated).blockingAwait()

        val stored = repository.first().blockingGet()
        assertEquals(listOf("v0/network.getGdprSetting"), methods)
        assertTrue(stored.requireEnabled())
        assertEquals(listOf("phone"), stored.requireFilteredUserFields())
        assertEquals(updated, stored.updatedOn())

        // With the same date again, the stored settings are already as new, so the recorded method
        // count stays at 1.
        sync.execute(newSettingsLastUpdated = updated).blockingAwait()
        assertEquals(1, methods.size)
    }
}
