/*
 * Creates a card in a chat through the legacy use case, against a local MockWebServer that speaks
 * the app's socket protocol. It then checks the single request sent and the stored result. The
 * test connects the socket manager to the server and waits for its welcome before creating the
 * card. The server's listener records each request and answers it, and the answered card is stored
 * once the main looper is idled.
 */
package com.syvavia.card.domain.legacy

import android.os.Looper
import com.syvavia.card.model.CreateCardDataParam
import com.syvavia.card.model.CreateCardOptionParam
import com.syvavia.realm.CardDBGetter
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
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Creating a card in a group's chat (CardExplicitSavePresenter's save, through Cards.createToThread):
 * the card goes to the server over the app's socket; when some members are left out it is shared
 * with the whole group less them instead of with listed users; the card that the server answers
 * with is stored for the card lists.
 */
@RunWith(RobolectricTestRunner::class)
class AddCardToThreadTest {

    private val server = MockWebServer()
    /**
     * Written on OkHttp's listener thread and read on the test thread, hence a thread-safe list.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        // Everything after the first '|' is parsed as the JSON body; the prefix is dropped.
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            Thread.sleep(100)
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,{\"_id\":\"c1\",\"status\":\"todo\",\"priority\":2}]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /**
     * Disconnects the manager and stops the server after the test, whether it passed or failed.
     */
    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun theCardIsSharedWithTheGroupLessTheLeftOutAndStored() {
        Realm.init(RuntimeEnvironment.getApplication())
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connecting, so a welcome that arrives during the connect isn't missed.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        val card = CreateCardDataParam().apply {
            _id = "c1"; components = listOf(); priority = 2; status = "todo"; groupId = "g1"; threadId = "t1"
        }
        // Both an exclusion and a shared user are given. The asserts below show that the exclusion
        // wins and no user list is sent.
        val options = CreateCardOptionParam().apply { excludedUserIds = listOf("u3"); sharedUserIds = listOf("u2") }

        AddCardToThreadLegacyUC.execute(card, options).blockingAwait(10, TimeUnit.SECONDS)

        val request = received.single()
        assertEquals("card.create", request.getString("m"))
        // Both parameters arrive as JSON strings inside p, so each is parsed again.
        val sent = JSONObject(request.getJSONArray("p").getString(0))
        val sharing = JSONObject(request.getJSONArray("p").getString(1))
        assertEquals(listOf("c1", "g1", "t1"), listOf(sent.getString("_id"), sent.getString("groupId"), sent.getString("threadId")))
        assertEquals("g1", sharing.getString("sharedAllUsersGroupId"))
        assertFalse(sharing.has("sharedUserIds"))
        // The stored card is read only after the main looper is idled, so work posted there has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("todo", CardDBGetter.with()._idEqualTo("c1").get()!!.status)
    }
}
