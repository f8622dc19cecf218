/*
 * Drives the group creation screen against a local MockWebServer that serves the socket backend,
 * with the real application started. First a signed-in user e1 is stored and the socket manager is
 * connected and waits for the welcome. Then the screen is built with two picked ids, a name is
 * typed and the toolbar action is clicked. The test polls the main looper until a screen is
 * started, then checks the group.create request, the opened discussion and the stored group. The
 * finally block disconnects and stops the server.
 */
package com.syvavia.chatv2.ui.activity

import android.os.Looper
import android.widget.EditText
import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.GroupDB
import com.syvavia.Models.GroupType
import com.syvavia.Models.UserDB
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.eko.intent.AddGroupDetailIntent
import com.syvavia.service.socket.RxSocketProvider
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import io.realm.Realm
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONArray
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
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Creating a group chat (AddGroupDetailIntent, with the picked colleagues): the name typed and the
 * picked colleagues plus the user go to the server's group.create, and the new chat's discussion
 * opens. The screen is one of the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class AddGroupDetailActivityV2Test {

    /**
     * Holds every request the listener gets; filled on OkHttp's thread and read by the test
     * thread.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()

    /** Answers group.create with the new group and its discussion; other calls with nothing. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            // Only group.create gets a group: g9, named Team, with discussion thread t9. Any other
            // method is answered with an empty object.
            val group = if (message.getString("m") != "group.create") JSONObject() else JSONObject()
                .put("_id", "g9").put("name", "Team").put("type", "group_chatv2")
                .put("discussionThread", JSONObject().put("_id", "t9").put("gid", "g9").put("type", "discussion"))
            Thread.sleep(100)
            // The answer echoes the request id; p holds null and then the group.
            webSocket.send("41|" + JSONObject().put("id", message.getInt("id")).put("p", JSONArray().put(JSONObject.NULL).put(group)))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Test
    fun theNamedGroupIsCreatedWithThePickedColleaguesAndItsChatOpens() {
        // Stores user e1 and an account pointing at it. e1 is the id the screen adds after the
        // picked colleagues in group.create.
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                val me = r.createObjectFromJson(UserDB::class.java, JSONObject().put("_id", "e1"))
                r.createObjectFromJson(AccountDB::class.java, JSONObject().put("uid", "e1")).user = me
            }
        }
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val manager = RxSocketProvider.getManager()
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        // Cleanup sits in finally, so a failed assertion still closes the socket and the server.
        try {
            val controller = Robolectric.buildActivity(AddGroupDetailActivityV2::class.java,
                AddGroupDetailIntent(RuntimeEnvironment.getApplication(), arrayOf("a1", "b2")))
            // The theme is set before setup, which runs onCreate and inflates the layout; Material
            // views need a Material theme.
            controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar)
            val activity = controller.setup().get()

            activity.findViewById<EditText>(R.id.chat_name)!!.setText("Team")
            activity.findViewById<android.view.View>(R.id.toolbar_action)!!.performClick()

            // Polls for up to 10 seconds. Each round idles the main looper, waits 50 ms and checks
            // whether a screen was started.
            val deadline = System.currentTimeMillis() + 10_000
            var opened: android.content.Intent? = null
            while (opened == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
                opened = shadowOf(activity).nextStartedActivity
            }
            val create = received.single { it.getString("m") == "group.create" }.getJSONArray("p")
            assertEquals("Team", create.getJSONObject(0).getString("name"))
            assertEquals("group_chatv2", create.getJSONObject(0).getString("type"))
            // The picked ids keep their order and the user's own id comes last: ["a1","b2","e1"].
            assertEquals("[\"a1\",\"b2\",\"e1\"]", create.getJSONArray(1).toString())
            assertEquals(GroupType.GROUP_V2.threadClass.name, opened!!.component!!.className)
            // The extra's key isn't fixed here; any extra equal to t9, the discussion id, passes.
            assertTrue(opened.extras!!.keySet().any { opened.extras!!.get(it) == "t9" })
            // the new group's stored members: the user once (the colleagues are not stored here), counted once
            Realm.getInstance(RealmLogger.getConfig()).use { realm ->
                val group = realm.where(GroupDB::class.java).equalTo("_id", "g9").findFirst()!!
                assertEquals(listOf("e1"), group.users.map { it._id })
                assertEquals(1, group.userCount)
            }
        } finally {
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
