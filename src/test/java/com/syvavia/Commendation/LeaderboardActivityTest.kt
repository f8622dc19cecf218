/*
 * Connects the program's socket manager to a MockWebServer upgraded to a web socket whose listener
 * answers every call with the same two-section leaderboard. An account with uid b2 is stored
 * first. The test waits for the socket's welcome message before opening the screen, then polls
 * until its list has filled. It checks that the leaderboard method was called, that the score rows
 * and the divider come in order, and that leader a1 was stored as a user. The socket is
 * disconnected and the server shut down in finally.
 */
package com.syvavia.Commendation

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.syvavia.App.RealmLogger
import com.syvavia.Models.AccountDB
import com.syvavia.Models.UserDB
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
import org.junit.Assert.assertNotNull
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
 * The commendation leaderboard: the screen asks the server for it over the program's socket and
 * lists its sections' leaders with their scores, a divider between sections; the leaders are stored
 * as users. The screen is one of the program's, so the program is started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class LeaderboardActivityTest {

    /**
     * Written on the server's thread and read by the test, hence a copy-on-write list.
     */
    private val methods = CopyOnWriteArrayList<String>()

    /**
     * Answers each call (the program's own too, such as its push registration on connecting) with a
     * leaderboard of two sections: the top leader, then the user's own rank.
     */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Sends a fixed greeting as soon as the socket opens, before any call arrives.
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Each incoming frame has a prefix before '|' and a JSON body after it; the body holds
            // the method under m and the call id under id.
            val message = JSONObject(text.substringAfter('|'))
            methods.add(message.getString("m"))
            // Two sections: one holding leader a1 with score 9, one holding b2 with score 2.
            val board = """[[{"rank":1,"score":9,"user":{"_id":"a1","firstname":"Ann"}}],""" +
                """[{"rank":7,"score":2,"user":{"_id":"b2","firstname":"Bob"}}]]"""
            Thread.sleep(100)
            // The reply echoes the call's id so the client can match it, with a parameter array of
            // JSON null followed by the board.
            webSocket.send("41|" + JSONObject().put("id", message.getInt("id"))
                .put("p", org.json.JSONArray().put(JSONObject.NULL).put(org.json.JSONArray(board))))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Echoes the close code so the client's disconnect can complete.
            webSocket.close(code, null)
        }
    }

    @Test
    fun listsTheLeadersOfEachSectionWithTheirScores() {
        Realm.getInstance(RealmLogger.getConfig()).use { realm ->
            realm.executeTransaction { r -> r.createObjectFromJson(AccountDB::class.java, JSONObject().put("uid", "b2")) }
        }
        val server = MockWebServer()
        // The only queued response upgrades to the web socket served by backend.
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val manager = RxSocketProvider.getManager()
        // Subscribed before connect so the welcome cannot be missed; toFuture lets the test block
        // on it with a ten-second limit.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        // Blocks until the welcome arrives, so the screen's request goes out on a connection that
        // is ready.
        welcome.get()
        try {
            val controller = Robolectric.buildActivity(LeaderboardActivity::class.java)
            controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            val activity = controller.setup().get()
            val list = activity.findViewById<ListView>(R.id.listView)!!

            // the header, Ann, the divider, Bob
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to ten seconds, idling the main looper each round, until the adapter
            // holds four rows; the reply arrives off the main thread.
            while (list.adapter.count < 4 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            assertTrue(methods.contains("commendation.getLeaderboard"))
            // The ListView creates child views only during layout, so it is measured and laid out
            // before the rows are read.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 4000)
            // Starts at child 1 to skip the header; the divider has no score view, which gives
            // null.
            val rows = (1 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.score)?.text?.toString() }
            // Scores 9 and 2, with the divider's null between them.
            assertEquals(listOf("9", null, "2"), rows)
            Realm.getInstance(RealmLogger.getConfig()).use { realm ->
                assertNotNull(realm.where(UserDB::class.java).equalTo("_id", "a1").findFirst())
            }
        } finally {
            // Left in finally so the shared socket manager is disconnected even when an assertion
            // fails.
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
