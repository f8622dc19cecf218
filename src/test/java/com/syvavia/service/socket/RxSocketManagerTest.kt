/*
 * Runs RxSocketManager against an OkHttp MockWebServer whose WebSocket upgrade is answered by the
 * backend listener below. The @Before method does four things in order: it queues the upgrade,
 * starts the server, subscribes to the welcome stream and then connects. The @After method
 * disconnects and shuts the server down. Every frame the client sends is stored in received, and
 * the tests use it to count round trips and to check the ids the manager puts on requests.
 */
package com.syvavia.service.socket

import com.syvavia.service.socket.exception.BackendException
import com.syvavia.service.socket.model.RxSocketAction
import com.syvavia.service.socket.model.RxSocketRequest
import com.syvavia.service.socket.model.SocketMessageRequest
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
 * The socket job against a local WebSocket server: connect, welcome, request and callback matched by
 * id, backend errors, and the per-connection cache.
 */
@RunWith(RobolectricTestRunner::class)
class RxSocketManagerTest {

    private val server = MockWebServer()
    /**
     * The listener adds to this list on OkHttp's socket thread while the test thread reads it, so
     * a list that can be read during writes is used.
     */
    private val received = CopyOnWriteArrayList<String>()
    private val manager = RxSocketManager(RxSocket())

    /** Answers each "41|{json}" frame with a callback carrying the same id; "fail" gets an error. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The server speaks first as soon as the socket opens. The manager's welcome stream
            // has to yield the JSON that follows the '|' of this frame.
            webSocket.send("4X|{\"user\":\"u1\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            received.add(text)
            // The id is read from the request and echoed in the reply; that is how the manager
            // pairs a callback with the request that caused it.
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // Method "fail" gets a reply whose first p element is a JSON string with message and
            // ekoCode, and whose second is null. Any other method gets null first and then an echo
            // of its params. For example, params("a", 1) is answered with p = [null,
            // {"echo":["a",1]}].
            val reply = if (message.getString("m") == "fail") {
                "{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"denied\\\",\\\"ekoCode\\\":403}\",null]}"
            } else {
                "{\"id\":$id,\"p\":[null,{\"echo\":${message.getJSONArray("p")}}]}"
            }
            webSocket.send("41|$reply")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Echoing the close code completes the closing handshake that disconnect() starts in
            // stop().
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // toFuture subscribes now, before connect, because the welcome frame is sent the moment
        // the socket opens and would otherwise be missed.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap())
            .blockingAwait()
        assertEquals("{\"user\":\"u1\"}", welcome.get())
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun sendsRequestAndMatchesItsCallback() {
        val upgrade = server.takeRequest()
        // The first request the server records is the upgrade. The manager sends it to /v3 with
        // the token from RxSocketRequest as a query parameter.
        assertEquals("/v3?token=token-1", upgrade.path)

        val first = manager.send(SocketMessageRequest(RxSocketAction("v3/ping")).params("a", 1)).blockingGet()
        val second = manager.send(SocketMessageRequest(RxSocketAction("v3/ping")).params("b")).blockingGet()

        assertEquals("[\"a\",1]", first.jsonResult().getJSONArray("echo").toString())
        assertEquals("[\"b\"]", second.jsonResult().getJSONArray("echo").toString())
        // Ids start at 0 on this connection and go up by one for each request sent, in the order
        // the sends were made.
        assertEquals(listOf(0, 1), received.map { JSONObject(it.substringAfter('|')).getInt("id") })
        assertTrue(received.all { it.startsWith("41|") })
    }

    @Test
    fun backendErrorBecomesBackendException() {
        val error = manager.send(SocketMessageRequest(RxSocketAction("fail")))
            .test().awaitDone(10, TimeUnit.SECONDS).errors().single()
        assertTrue(error is BackendException)
        assertEquals("denied", error.message)
        assertEquals(403, (error as BackendException).ekoCode)
    }

    @Test
    fun cachedRequestIsAnsweredWithoutTheSocket() {
        // The lambda builds a new, equal request on each call, so the second send is matched
        // against the cache by its content and not by sharing an object.
        val request = { SocketMessageRequest(RxSocketAction("v3/config")).params("x").apply { cached = true; expiresAt = 60_000 } }
        val first = manager.send(request()).blockingGet()
        Thread.sleep(2) // an entry serves only requests that expire later than it does
        val second = manager.send(request()).blockingGet()

        assertEquals(first.jsonResult().toString(), second.jsonResult().toString())
        // Only one frame reached the server, so the second answer came from the cache.
        assertEquals(1, received.size)
    }
}
