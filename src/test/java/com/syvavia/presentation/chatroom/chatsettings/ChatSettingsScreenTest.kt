/*
 * Connects the socket manager from RxSocketProvider to a MockWebServer that answers group.get and
 * group.getDetails with the name "Design team". It then opens ChatSettingsActivity for g1 as a
 * version 2 group and finds its single ChatSettingsFragmentV2. The test pumps the main looper
 * until the title view shows the name, or for 10 s. It then checks both the fragment's view model
 * title and the text view. The welcome is awaited before the activity starts, and teardown in
 * finally runs even on failure.
 */
package com.syvavia.presentation.chatroom.chatsettings

import android.os.Looper
import android.widget.TextView
import com.syvavia.Models.GroupType
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.eko.intent.ChatSettingsIntent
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
 * A group chat's settings screen (ChatSettingsActivity with the fragment that its Dagger component
 * fills): the group and its settings come from the servers over the socket and the screen shows the
 * group's name. The stored group needs the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ChatSettingsScreenTest {

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        // The JSON after the first '|' gives the request id and the method name m, which picks the
        // answer.
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // Both answers carry the same name, so whichever call sets the title, the expected
            // text is the same.
            val result = when (message.getString("m")) {
                "group.get" -> "{\"_id\":\"g1\",\"name\":\"Design team\",\"type\":\"group_chatv2\"}"
                "group.getDetails" -> "{\"name\":\"Design team\",\"settings\":{\"isMemberManaged\":false}}"
                else -> null
            }
            // A known method gets null in the first slot of p and its result in the second; any
            // other method gets an error string first and null result.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        // Returns the client's close code, completing the close when the test disconnects.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Test
    fun theGroupsNameComesFromTheServers() {
        Realm.init(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        val manager = RxSocketProvider.getManager()
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect so the welcome cannot be missed; with none within 10 s, get
        // throws.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        try {
            // The group id g1 matches the _id in the group.get answer.
            val intent = ChatSettingsIntent(RuntimeEnvironment.getApplication(), GroupType.GROUP_V2).setGroupId("g1")
            val activity = Robolectric.buildActivity(ChatSettingsActivity::class.java, intent).setup().get()
            // single throws unless exactly one ChatSettingsFragmentV2 is attached after setup.
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<ChatSettingsFragmentV2>().single()
            val name = activity.findViewById<TextView>(R.id.titile_text_view)
            val deadline = System.currentTimeMillis() + 10_000
            // Each turn advances the main looper clock 20 ms and sleeps 30 ms for the socket
            // thread; a timeout shows only as failed asserts.
            while (name.text.toString() != "Design team" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(30)
            }
            assertEquals("Design team", screen.groupDataViewModel.title.value)
            assertEquals("Design team", name.text.toString())
        } finally {
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
