/*
 * Seeds a poll option with two votes into Realm and connects the shared socket manager to a mock
 * backend. The backend records each request and answers it with a commendation id.
 * VotePollLegacyUC then runs, and the test checks the request it sent, the option's new state and
 * the stored commendation.
 */
package com.syvavia.unlock.topic.usecase

import com.syvavia.App.RealmLogger
import com.syvavia.Models.CommendationDB
import com.syvavia.Models.PollOption
import com.syvavia.eko.Utils.RealmUtil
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Voting in a board topic's poll (TopicActivity through VotePollLegacyUC): the chosen option goes
 * to the server over the app's socket, the option is stored as voted with one vote more, and the
 * commendation that the server answers with is stored.
 */
@RunWith(RobolectricTestRunner::class)
class VotePollTest {

    private val server = MockWebServer()
    /**
     * The backend adds to this list on OkHttp's thread while the test reads it, so the list must
     * be thread-safe.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketProvider.getManager()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            received.add(message)
            Thread.sleep(100)
            // The success reply repeats the request's id and returns a commendation with _id c1,
            // which is checked in Realm below.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,{\"_id\":\"c1\"}]}")
        }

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
    fun theVoteIsSentAndCountedOnTheOption() {
        // Realm must be initialised with the application before RealmLogger's configuration can
        // open it for the seed transaction.
        Realm.init(RuntimeEnvironment.getApplication())
        RealmUtil.executeTransaction(RealmLogger.getConfig()) {
            PollOption.createOrUpdate(it, JSONObject("{\"_id\":\"o1\",\"name\":\"Friday\",\"votes\":2}"))
        }
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // The wait is subscribed before connect, so the welcome event cannot be missed.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()

        // blockingAwait with a timeout returns false if nothing completes within ten seconds, so
        // the test fails instead of hanging; an error completion throws.
        assertTrue(VotePollLegacyUC.execute("p1", listOf("o1")).blockingAwait(10, TimeUnit.SECONDS))

        val vote = received.single()
        assertEquals("poll.vote", vote.getString("m"))
        // The params are the poll id followed by the list of chosen option ids.
        assertEquals("[\"p1\",[\"o1\"]]", vote.getJSONArray("p").toString())
        val realm = RealmLogger.getInstance()
        val option = PollOption.findById(realm, "o1")
        // The seeded option goes from 2 votes to 3 and is marked as voted.
        assertEquals(listOf(true, 3), listOf(option.isVoted, option.votes))
        assertEquals(1L, realm.where(CommendationDB::class.java).equalTo("_id", "c1").count())
        // The Realm instance opened for these checks is closed here.
        realm.close()
    }
}
