/*
 * Runs CreateHubViewModel against a MockWebServer socket backend, which the shared
 * RxSocketProvider manager connects to before each test. The backend records the params of
 * unlock.createDiscoverHub and answers with a hub that carries the sent name; any other method
 * gets an error reply. created() pumps the main looper until the Single emits, because the view
 * model delivers its result on the main thread. params is written on OkHttp's thread and read by
 * the test, hence @Volatile.
 */
package com.syvavia.unlock.hub.viewmodel

import android.os.Looper
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import com.syvavia.unlock.model.HubModel
import com.syvavia.unlock.model.HubSettingModel
import io.reactivex.Single
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Creating a hub as the create-hub screen does (CreateHubViewModel): the hub goes to the backend
 * over the app's socket, a private hub with the members picked for it, and the created hub comes
 * back on the main thread.
 */
@RunWith(RobolectricTestRunner::class)
class CreateHubViewModelTest {

    private val server = MockWebServer()
    /**
     * The manager is shared from RxSocketProvider, so it is disconnected after each test before
     * the next test connects it again.
     */
    private val manager = RxSocketProvider.getManager()

    /** The parameters of the last hub creation. */
    @Volatile
    private var params: JSONArray? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Sends this fixed frame as soon as the socket opens, before any request arrives.
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The JSON after the first '|' holds the request's id, its method under m and its
            // params under p.
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // Success replies put null first and the result second; failures put an error string
            // first, and the same id lets the client match either one.
            webSocket.send(if (message.getString("m") == "unlock.createDiscoverHub") {
                params = message.getJSONArray("p")
                val name = params!!.getJSONObject(0).getString("name")
                "41|{\"id\":$id,\"p\":[null,{\"_id\":\"h1\",\"name\":\"$name\"}]}"
            } else {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Echoes the client's close code so the socket closes cleanly.
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // The welcome future is subscribed before connecting, so the event cannot fire before
        // anyone listens; welcome.get() then blocks until it arrives or ten seconds pass.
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

    /** The created hub, once the main thread has it. */
    private fun created(request: Single<JSONObject>): JSONObject {
        val observer = request.test()
        // Up to 50 rounds of about 100 ms each, roughly five seconds. single() fails if nothing
        // arrived, or more than one value did.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.valueCount() > 0) break
            Thread.sleep(100)
        }
        return observer.values().single()
    }

    @Test
    fun aPrivateHubGoesOutWithItsMembers() {
        val hub = created(CreateHubViewModel().createPrivateHub(
            HubModel("Runners", HubSettingModel(isPrivate = true)), listOf("u2", "u3")))

        assertEquals("h1", hub.getString("_id"))
        // A private hub is sent with two params, the hub and the member ids; a public hub is sent
        // with the hub alone.
        assertEquals(2, params!!.length())
        assertEquals(true, params!!.getJSONObject(0).getJSONObject("settings").getBoolean("isPrivate"))
        assertEquals("[\"u2\",\"u3\"]", params!!.getJSONArray(1).toString())
    }

    @Test
    fun aPublicHubGoesOutAlone() {
        val hub = created(CreateHubViewModel().createPublicHub(HubModel("Readers", HubSettingModel())))

        assertEquals("Readers", hub.getString("name"))
        assertEquals(1, params!!.length())
    }
}
