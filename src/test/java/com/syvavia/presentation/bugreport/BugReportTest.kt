/*
 * Runs BugReportActivity under the real Application against a MockWebServer that upgrades to a
 * websocket. Using the real Application gives the message sending its WorkManager and stores. The
 * RxSocketProvider manager connects to the local server and waits for its welcome. The test then
 * types a padded description, taps the button and pumps the main looper until the dialog shows the
 * submitted text. The backend records the first parameter of each message.sync request, and the
 * test checks that its data starts with the trimmed description. The finally block disconnects and
 * shuts the server down even when an assertion fails.
 */
package com.syvavia.presentation.bugreport

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The bug report screen (from the settings' "report a bug"): the description goes out as a text
 * message through the message sending work over the socket, and the screen tells the user it was
 * submitted. The message sending needs the program's start (its WorkManager and stores).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class BugReportTest {

    /** The message that the screen sent. */
    @Volatile
    private var sent: JSONObject? = null

    /**
     * Each frame is a prefix, a '|' and a JSON body. A frame is sent as soon as the socket opens,
     * before any request.
     */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        // Only the text after the first '|' is parsed. The request's id is echoed in the reply,
        // and "m" names the method.
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // For message.sync, p[0] is both the reply's result and the message recorded in sent.
            // sent is volatile because the websocket thread writes it and the test thread reads
            // it.
            val result = if (message.getString("m") == "message.sync") {
                message.getJSONArray("p").getJSONObject(0).also { sent = it }.toString()
            } else null
            // The reply puts an error in p[0] or a result in p[1]. Any method other than
            // message.sync gets an error with ekoCode 500 and no result.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        // Echoing the close code lets the disconnect in the finally block complete.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /** The message of the dialog shown last. */
    private fun shown() = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun theDescriptionIsSentAndTheUserToldSo() {
        // Realm is initialised before the manager or the screen touches the stores.
        Realm.init(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        val manager = RxSocketProvider.getManager()
        // Only one response is queued, so only the first connection gets the websocket upgrade.
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // The welcome future is subscribed before connect, so a welcome that arrives at once is
        // not missed; it gives up after ten seconds.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        try {
            val activity = Robolectric.buildActivity(BugReportActivity::class.java).setup().get()
            // The text has spaces at both ends; the sent data must begin "Description: The list is
            // empty" followed by a newline, so the screen trims it.
            activity.findViewById<EditText>(R.id.bug_report_screenshot_desc_edit_text).setText("  The list is empty  ")
            activity.findViewById<View>(R.id.bug_report_button).performClick()

            // The wait is capped at 20 seconds. idleFor moves the looper's clock on by 20 ms so
            // delayed tasks run, and the sleep gives the socket and worker threads time.
            val deadline = System.currentTimeMillis() + 20_000
            while (shown() != "Bug report has been submitted" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(30)
            }
            assertEquals("Bug report has been submitted", shown())
            // On failure the whole sent message is printed. sent is non-null once the dialog has
            // shown, because the reply that completes the send is built after sent is assigned.
            assertTrue(sent!!.toString(), sent!!.getString("data").startsWith("Description: The list is empty\n"))
        } finally {
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
