package com.syvavia.Stream

import com.syvavia.Stream.requests.UserRequestAction
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.exception.BackendException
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
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * A legacy RPC call goes out over the app's socket with its action as the method and its params
 * as JSON, and its reply comes back as result1; a backend error fails the call.
 */
@RunWith(RobolectricTestRunner::class)
class RxEkoStreamTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    /** Answers each call with its own params, or with an error for a user.logout call. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            val id = message.getInt("id")
            val reply = if (message.getString("m") == UserRequestAction.LOGOUT.action) {
                "{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"denied\\\",\\\"ekoCode\\\":403}\",null]}"
            } else {
                "{\"id\":$id,\"p\":[null,{\"echo\":${message.getJSONArray("p")}}]}"
            }
            // The manager starts listening for the callback right after the send returns; a reply
            // within microseconds of the request can come before that (see the report).
            Thread.sleep(100)
            webSocket.send("41|$reply")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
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

    @Test
    fun sendsTheActionWithItsParamsAndReturnsTheResult() {
        val result = RxEkoStream.send(UserRequestAction.GET_BY_ID, "u1", mapOf("full" to true), arrayOf("a", "b"))
                .timeout(10, TimeUnit.SECONDS)
                .blockingGet()

        val sent = received.single()
        assertEquals("user.get", sent.getString("m"))
        assertEquals("[\"u1\",{\"full\":true},[\"a\",\"b\"]]", sent.getJSONArray("p").toString())
        val echo = (result.result1.get() as JSONObject).getJSONArray("echo")
        assertEquals(sent.getJSONArray("p").toString(), echo.toString())
    }

    @Test
    fun aBackendErrorFailsTheCall() {
        val error = RxEkoStream.send(UserRequestAction.LOGOUT)
                .timeout(10, TimeUnit.SECONDS)
                .test()
                .awaitDone(10, TimeUnit.SECONDS)
                .errors()
                .single()
        assertTrue(error is BackendException)
        assertEquals("denied", error.message)
    }
}
