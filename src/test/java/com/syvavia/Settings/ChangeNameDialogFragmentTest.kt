/*
 * Runs the name dialog end to end against a local MockWebServer WebSocket. The listener records
 * and answers only user.update calls, returning the sent fields plus an _id; every other call gets
 * an error reply. The test connects the socket manager and waits for its welcome message before it
 * shows the dialog. It then types both names, clicks save and pumps the main looper until the
 * delegate fires. Finally it checks the single recorded request, that the dialog has gone, and
 * that the answered user can be read back by its _id; stop() disconnects and shuts the server
 * after the test.
 */
package com.syvavia.Settings

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.realm.UserDBGetter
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Changing one's name from the profile settings (ChangeNameDialogFragment): the typed names go to
 * the server over the app's socket, the user that the server answers with is stored, and the dialog
 * tells its screen and closes. The stored user needs the program's Application, which this test
 * starts (once: see app/pom.xml's program-start execution).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ChangeNameDialogFragmentTest {

    private val server = MockWebServer()
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Drops everything up to the first '|' and parses the rest as the call's JSON, which
            // carries its id, method "m" and params "p".
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // Only user.update calls are recorded, so received.single() below sees exactly the
            // dialog's request.
            if (message.getString("m") != "user.update") { // the started program's own calls
                webSocket.send("41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}")
                return
            }
            received.add(message)
            // Reparsing the first param gives a separate copy, so adding _id "u1" leaves the
            // recorded request unchanged; that id is what the final lookup queries.
            val user = JSONObject(message.getJSONArray("p").getJSONObject(0).toString()).put("_id", "u1")
            // Delays the reply so the manager has begun listening for it after its send returns.
            Thread.sleep(100)
            webSocket.send("41|{\"id\":$id,\"p\":[null,$user]}")
        }

        // Answering the close completes the handshake, so the blocking disconnect in stop() can
        // finish.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun theTypedNameIsSentAndTheAnsweredUserStored() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect so the welcome can't be missed; the timeout makes get() fail
        // after 10 seconds instead of hanging.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // Set before setup() so the activity is created with an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        var told = false
        val dialog = ChangeNameDialogFragment().apply { setDelegate { told = true } }
        dialog.show(activity.supportFragmentManager, "name")
        // Runs the pending show transaction so the dialog's view exists for requireView().
        shadowOf(Looper.getMainLooper()).idle()

        val view = dialog.requireView()
        // The spaces around the first name check trimming: both the sent value and the stored
        // value must be "Anna".
        view.findViewById<EditText>(R.id.firstName).setText(" Anna ")
        view.findViewById<EditText>(R.id.lastName).setText("Lee")
        view.findViewById<android.view.View>(R.id.saveButton).performClick()
        // Polls for up to 10 seconds, idling the main looper so work posted from the socket
        // threads runs; on timeout the loop just ends and the assertions below fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!told && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val sent = received.single().getJSONArray("p").getJSONObject(0)
        assertEquals(listOf("Anna", "Lee"), listOf(sent.getString("firstname"), sent.getString("lastname")))
        // isAdded being false means the dialog dismissed itself after telling its delegate.
        assertTrue(told && !dialog.isAdded)
        assertEquals("Anna", UserDBGetter.with()._idEqualTo("u1").get()!!.firstname)
    }
}
