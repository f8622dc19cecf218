/*
 * Writes a group, a topic and two messages into Realm. It then connects the manager from
 * RxSocketProvider to a local MockWebServer whose listener refuses every request, and opens
 * ChatRoomActivityV2 for that group and topic. The test alternates between running the paused main
 * looper and letting real time pass until the recycler holds two rows. It then lays the list out
 * at a fixed size and reads each row's texts. The welcome must arrive before the activity starts,
 * and the finally block disconnects and stops the server whatever the asserts do.
 */
package com.syvavia.presentation.chatroom.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupDB
import com.syvavia.Models.MessageDB
import com.syvavia.Models.ThreadDB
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
 * A topic's chat room (ChatRoomActivityV2 as a chat row opens it, with the group and topic ids): the
 * topic's stored messages show in the topic's order (oldest first), while the servers (over the socket) have nothing
 * newer. The stored rows and the socket need the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class ChatRoomScreenTest {

    /** Answers every request with an error: nothing newer than what is stored. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Each request carries JSON after the first '|' with a numeric id, and the reply
            // echoes that id; a frame without an id makes getInt throw on OkHttp's reader thread.
            val id = JSONObject(text.substringAfter('|')).getInt("id")
            // The reply's p array holds an error string first and null second, so every call fails
            // and the screen has only the stored rows.
            webSocket.send("41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /**
     * Builds a text message in topic t1 of group g1, with created tied to the segment: segment 2
     * gives created 2000, so the order is the same either way.
     */
    private fun message(id: String, text: String, segment: Int) = JSONObject()
        .put("_id", id).put("tid", "t1").put("gid", "g1").put("uid", "u2").put("type", "text")
        .put("data", text).put("threadSegment", segment).put("created", segment * 1000L)

    /**
     * Collects the text of every TextView depth first in child order; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theTopicsStoredMessagesShowOldestFirst() {
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r ->
                r.createObjectFromJson(GroupDB::class.java, JSONObject().put("_id", "g1").put("name", "Design")
                    .put("type", "group_chatv2").put("isEnabled", true).put("isPartOfGroup", true))
                r.createObjectFromJson(ThreadDB::class.java, JSONObject().put("_id", "t1").put("gid", "g1").put("name", "Launch"))
                // m2 is stored before m1, so a list that kept insertion order would show Ready?
                // first and fail.
                r.createObjectFromJson(MessageDB::class.java, message("m2", "Ready?", 2))
                r.createObjectFromJson(MessageDB::class.java, message("m1", "Hello", 1))
            }
        }
        val server = MockWebServer()
        val manager = RxSocketProvider.getManager()
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // Subscribed before connect, so the wait cannot start after the welcome has gone by; with
        // no welcome within 10 s, get throws.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), ChatRoomActivityV2::class.java)
                .putExtra("com.syvavia.eko.GROUP_ID", "g1").putExtra("com.syvavia.eko.THREAD_ID", "t1")
            val activity = Robolectric.buildActivity(ChatRoomActivityV2::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.view_chat_room_recycler_view)
            val deadline = System.currentTimeMillis() + 10_000
            // Each turn moves the main looper's clock 20 ms, then sleeps 30 ms for the socket and
            // store threads; after 10 s it stops and only the asserts fail.
            while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(30)
            }
            // Without a measure and layout pass the recycler has no child views for getChildAt to
            // read.
            list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 900, 1600)

            assertEquals(2, list.childCount)
            // A row passes if any of its texts starts with the message, so a text view may hold
            // more after it.
            assertEquals(listOf(true, true), listOf("Hello", "Ready?").mapIndexed { i, text ->
                texts(list.getChildAt(i)).any { it.startsWith(text) }
            })
        } finally {
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
