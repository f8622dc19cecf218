/*
 * Connects the socket manager to a local WebSocket server that answers the user lookup and the
 * add-contact method. It then opens one contact's profile and checks the toolbar name and the
 * favorite star. The add-contact handler writes favorite on the server's thread, and the test
 * reads it only after polling the view model. waitFor moves the paused main looper and real time
 * together so socket replies reach the screen.
 */
package com.syvavia.presentation.profile.contactprofile

import android.content.Intent
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A contact's profile: the screen shows the user that the servers give (the name in the toolbar)
 * and the star makes the user a favorite contact on the servers. Its stored users need the
 * program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ContactProfileTest {

    /**
     * Passed to the screen as an extra and echoed in both server replies. The add-contact request
     * must carry it as its only parameter.
     */
    private val userId = "5f1a2b3c4d5e6f7a8b9c0d1e"

    /** The parameters of the last favorite request. */
    @Volatile
    private var favorite: String? = null

    /**
     * Each frame after its first '|' is a JSON object. The reply repeats its id and puts the error
     * first and the result second in p.
     */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // The lookup returns a user whose first name is Ann. The add-contact call records the
            // whole p array as a string and answers with the id. Any other method gets an error
            // reply.
            val result = when (message.getString("m")) {
                "user.get" -> "{\"_id\":\"$userId\",\"firstname\":\"Ann\",\"lastname\":\"Lee\"}"
                "user.addContact" -> "{\"_id\":\"$userId\"}".also { favorite = message.getJSONArray("p").toString() }
                else -> null
            }
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /**
     * Polls for up to 10 seconds, moving the main looper 20 ms and sleeping 30 ms each round. A
     * timeout just returns, so the next assertion reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
    }

    @Test
    fun theContactShowsAndTheStarMakesAFavorite() {
        Realm.init(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        val manager = RxSocketProvider.getManager()
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        // The profile is built only after the welcome signal has come. Its future was subscribed
        // before connect, so the signal cannot be missed.
        welcome.get()
        try {
            // The screen reads the contact's id from this extra.
            val intent = Intent(RuntimeEnvironment.getApplication(), ContactProfileActivity::class.java)
                .putExtra("com.syvavia.eko.USER_ID", userId)
            val activity = Robolectric.buildActivity(ContactProfileActivity::class.java, intent).setup().get()
            val toolbar = activity.findViewById<Toolbar>(R.id.profile_toolbar)
            // The button's enabling is taken as the sign that the user has loaded. The toolbar
            // then shows the first name alone, not the last name.
            waitFor { activity.viewModel.isFavoriteButtonEnable }
            assertEquals("Ann", toolbar.title.toString())

            // Robolectric hands the item to the activity's options-menu selection.
            shadowOf(activity).clickMenuItem(R.id.menu_star)
            // The star turns on at once and comes back enabled when the servers have answered.
            waitFor { activity.viewModel.isFavoriteContact && activity.viewModel.isFavoriteButtonEnable }
            // p holds just the contact id, so its string form is a one-element JSON array.
            assertEquals("[\"$userId\"]", favorite)
            assertTrue(activity.viewModel.isFavoriteContact && activity.viewModel.isFavoriteButtonEnable)
        } finally {
            // Runs even after a failed assertion so the socket and the server are closed.
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
