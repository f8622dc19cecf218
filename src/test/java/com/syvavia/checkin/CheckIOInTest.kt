/*
 * Unlike the other socket tests, this one builds its own RxSocketManager over a new RxSocket and
 * an in-memory Room database, then connects without waiting for a welcome. The backend records
 * every request it receives and answers each one with the same check-in log. CheckIOIn runs
 * against a repository made from the database's store and an RPC store on that manager. The test
 * then checks that exactly one request was sent, with the expected method and note. It also checks
 * that the stored last action carries the log's fields.
 */
package com.syvavia.checkin

import androidx.room.Room
import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.core.CheckIORoomDB
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore
import com.syvavia.checkin.usercases.CheckIOIn
import com.syvavia.checkin.usercases.CheckIOLocationRequest
import com.syvavia.service.socket.RxSocket
import com.syvavia.service.socket.RxSocketManager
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The check-in job: the request goes to the server over the socket, and the log it answers with
 * becomes the stored last action (at the selected office) that the dashboard reads.
 */
@RunWith(RobolectricTestRunner::class)
class CheckIOInTest {

    private val server = MockWebServer()
    /**
     * The backend's callbacks run on the server's threads while the test thread reads this list,
     * hence a concurrent list.
     */
    private val received = CopyOnWriteArrayList<JSONObject>()
    private val manager = RxSocketManager(RxSocket())
    /**
     * Room refuses queries on the main thread unless this is allowed, and this test's code runs on
     * the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CheckIORoomDB::class.java)
        .allowMainThreadQueries().build()

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // The first frame is sent as soon as the socket opens and names the user u1.
            webSocket.send("4X|{\"user\":\"u1\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            // Each request is recorded before it is answered, so the list is complete by the time
            // the use case completes.
            received.add(message)
            // This log's id, action, sessionId and selectLocation are the values the assertions
            // below read back from the last action.
            val log = "{\"_id\":\"log1\",\"userId\":\"u1\",\"action\":\"check_in_2\",\"sessionId\":\"s1\"," +
                "\"selectLocation\":{\"_id\":\"hq\",\"latitude\":13.7,\"longitude\":100.5,\"name\":\"HQ\",\"addr\":\"1 Main St\"}}"
            // The reply copies the request's id, and the result sits in the second slot of "p"
            // after a null.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,$log]}")
        }

        // answers the client's close, so that the server's connection ends and shutdown() can return
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @After
    fun stop() {
        // The steps run in order: the socket is closed first, then the server stops, then the
        // database is closed.
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
        db.close()
    }

    @Test
    fun checkInIsSentAndItsLogBecomesTheLastAction() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        // The repository pairs the database's local store with an RPC store that sends through the
        // connected manager.
        val repository = CheckIORepository(db.store(), CheckIORpcStore(manager))

        // The request has a position, the note "morning", a null third argument, and the selected
        // location hq. The note is what arrives as "description" in the first parameter object.
        val done = CheckIOIn(repository).execute(
            CheckIORequest(CheckIOLocationRequest(latitude = 13.7, longitude = 100.5), "morning", null,
                CheckIOLocationRequest(_id = "hq", name = "HQ"))
        ).blockingAwait(10, TimeUnit.SECONDS)

        assertTrue(done)
        // single() also fails if the use case sent more or fewer than one frame.
        assertEquals("v0/checkin.checkIn", received.single().getString("m"))
        assertEquals("morning", received.single().getJSONArray("p").getJSONObject(0).getString("description"))
        // blockingFirst takes the first value the stream emits; the timeout turns a stream that
        // never emits into a failure.
        val last = repository.lastAction().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(CheckIOAction.check_in_2, last.action)
        assertEquals("s1", last.sessionId)
        assertEquals("HQ", last.addressTitle)
        assertEquals("hq", last.locationId)
        // A delta of 0.0 demands the exact latitude.
        assertEquals(13.7, last.latitude, 0.0)
        // The id log1 exists only in the server's answer, so this shows the stored last action
        // holds the reply.
        assertEquals("log1", last.checkIOLog?._id)
    }
}
