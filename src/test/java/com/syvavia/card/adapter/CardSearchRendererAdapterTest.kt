package com.syvavia.card.adapter

import android.os.Looper
import com.pedrogomez.renderers.RendererBuilder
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Searching cards asks the server over the app's socket for the first 25 matches in the group and
 * archive scope, and shows the page that answers the current query; a page for another query is
 * dropped.
 */
@RunWith(RobolectricTestRunner::class)
class CardSearchRendererAdapterTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()
    @Volatile private var echoedQuery = "plan"

    /** Answers each search with two matches of five, echoing the query and the page's skip. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            val skip = message.getJSONArray("p").getJSONObject(1).getInt("skip")
            val page = "{\"data\":[{},{}],\"totalMatching\":5,\"search\":{\"text\":\"$echoedQuery\",\"skip\":$skip}}"
            // The manager listens for the reply only after the send returns (see RxEkoStreamTest).
            Thread.sleep(100)
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,$page]}")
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
    fun searchingShowsTheFirstPageOfTheGroup() {
        val adapter = CardSearchRendererAdapter(RendererBuilder(), " plan ", "g1", false)
        val total = adapter.totalMatching().test()
        awaitMainThread { total.valueCount == 1 }

        val sent = received.single()
        assertEquals("card.search", sent.getString("m"))
        assertEquals("plan", sent.getJSONArray("p").getString(0))
        val options = sent.getJSONArray("p").getJSONObject(1)
        assertEquals(listOf(0, 25, "g1", false),
                listOf(options.get("skip"), options.get("limit"), options.get("groupId"), options.get("isArchived")))
        total.assertValue(5)
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun aPageForAnotherQueryIsDropped() {
        echoedQuery = "older"

        val adapter = CardSearchRendererAdapter(RendererBuilder(), "plan", null, true)
        val total = adapter.totalMatching().test()
        awaitMainThread { total.valueCount == 1 }

        assertFalse(received.single().getJSONArray("p").getJSONObject(1).has("groupId"))
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun aPageJoinsTheListOnlyOnTheMainThread() {
        val adapter = CardSearchRendererAdapter(RendererBuilder(), "plan", null, false)
        val mainLooper = shadowOf(Looper.getMainLooper())
        awaitMainThread { received.isNotEmpty() }
        mainLooper.idle()
        val until = System.currentTimeMillis() + 10_000
        while (mainLooper.isIdle && System.currentTimeMillis() < until) {
            Thread.sleep(20)
        }

        // The page is handed to the main thread and not yet run there: the list the screen reads
        // is still untouched.
        assertFalse(mainLooper.isIdle)
        assertEquals(0, adapter.itemCount)
        awaitMainThread { adapter.itemCount == 2 }
        assertEquals(2, adapter.itemCount)
    }

    /** The page reaches the screen on the main thread: runs it until [done] or 10 seconds. */
    private fun awaitMainThread(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
