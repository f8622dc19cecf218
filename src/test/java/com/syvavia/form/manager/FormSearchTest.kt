/*
 * Runs FormManager's keyword search over a real WebSocket between the shared socket manager and a
 * MockWebServer that plays the backend. Each test sets found. The backend stores the parameters of
 * each form.getByKeyword call in params and answers with found, or with an error when found is
 * null. The test then checks both the FormSearchResultModel read back and the keyword and options
 * that went out. connect() runs before each test and stop() after it, and search() pumps the main
 * looper because the answer is delivered there.
 */
package com.syvavia.form.manager

import android.os.Looper
import com.syvavia.form.model.FormSearchResultModel
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The form search as the search screen runs it (FormManager's keyword search with the options that
 * FormManager builds from the screen's filters): sent over the app's socket, the page of matching
 * forms read back from the answer.
 */
@RunWith(RobolectricTestRunner::class)
class FormSearchTest {

    /**
     * One server per test instance: connect() queues its single upgrade response and starts it,
     * and stop() shuts it down.
     */
    private val server = MockWebServer()
    private val manager = RxSocketProvider.getManager()

    /** The result that the backend gives form.getByKeyword; null answers with an error. */
    @Volatile
    private var found: String? = null

    /** The parameters of the last search. */
    @Volatile
    private var params: JSONArray? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // A frame is a prefix, a '|' and a JSON body; the body holds the call id, the method
            // name m and the parameter array p.
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            val isSearch = message.getString("m") == "form.getByKeyword"
            // Only a search call records its parameters, so other calls the manager makes cannot
            // overwrite what the assertions read.
            if (isSearch) params = message.optJSONArray("p")
            // Any method other than form.getByKeyword gets null here and so an error answer; a
            // search gets found, which is null in the failure test.
            val result = found.takeIf { isSearch }
            // Each answer repeats the request's id; on failure p holds an error object first and
            // null second, on success null first and the result second.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        // Closing back with the same code lets the close finish from both ends during stop().
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /**
     * The upgrade response is queued before the server starts, so the first connection gets it.
     */
    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect() so a welcome that arrives while connecting is not missed;
        // firstOrError with a 10 second timeout makes get() throw instead of hanging if none
        // comes.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap())
            .blockingAwait()
        welcome.get()
    }

    @After
    fun stop() {
        // Disconnects first, so the socket closes through onClosing before the server shuts down.
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    /** Searches as the screen does; the answer comes on the main thread. */
    private fun search(fromDate: Long, toDate: Long) =
        FormManager.searchFormObservable("leave",
            FormManager.getOptionParamForGetFormByKey(20, 20, fromDate, toDate, listOf("u1"), listOf()))
            .test()
            .also {
                // Up to 50 rounds of idling the main looper with 100 ms sleeps, about five
                // seconds, stopping at the first value or error; the returned observer holds
                // whatever arrived.
                for (i in 0 until 50) {
                    shadowOf(Looper.getMainLooper()).idle()
                    if (it.valueCount() + it.errorCount() > 0) break
                    Thread.sleep(100)
                }
            }

    @Test
    fun aPageOfMatchingFormsIsRead() {
        // totalMatching says 21 while data holds one form, so the assertion shows the count is
        // read from the answer, not counted from data.
        found = "{\"totalMatching\":21,\"search\":{\"text\":\"leave\"},\"data\":[{\"_id\":\"f1\",\"name\":\"Leave\"," +
            "\"status\":\"approved\",\"senderUserId\":\"u1\",\"createdAt\":1000}]}"
        // single() fails if the search gave no value or more than one.
        val result: FormSearchResultModel = search(0, 5000).values().single()

        assertEquals(21, result.totalMatching)
        assertEquals(listOf("f1"), result.data.map { it._id })
        // p[0] is the keyword and p[1] the options object built by getOptionParamForGetFormByKey.
        assertEquals("leave", params!!.getString(0))
        val options = params!!.getJSONObject(1)
        assertEquals(20, options.getInt("skip"))
        assertEquals(listOf("u1"), listOf(options.getJSONArray("senders").getString(0)))
        // A date of zero is no bound: only the given end goes out.
        assertFalse(options.has("fromDate"))
        assertEquals(5000L, options.getLong("toDate"))
    }

    @Test
    fun aFailedSearchEndsInAnError() {
        // With found null the backend answers the search with its error, so the observable must
        // end in exactly one error and no value.
        found = null
        val observer = search(0, 0)
        assertEquals(0, observer.valueCount())
        assertTrue(observer.errorCount() == 1)
    }
}
