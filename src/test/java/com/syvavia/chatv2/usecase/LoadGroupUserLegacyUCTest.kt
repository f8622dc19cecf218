/*
 * The shared socket manager is connected to a local MockWebServer that upgrades to a WebSocket,
 * and the test waits for the welcome message before loading g1's members. The backend answers any
 * request with a page reporting a total of 2 and the members u1 and u2. Before the load, member u3
 * is stored for g1 with 2 as its last argument. Reading g1's members by index afterwards must give
 * exactly u1 then u2.
 */
package com.syvavia.chatv2.usecase

import android.os.Looper
import com.syvavia.App.RealmLogger
import com.syvavia.Models.GroupUserDB
import com.syvavia.eko.Utils.RealmUtil
import com.syvavia.realm.GroupUserDBGetter
import com.syvavia.recents.model.GroupUser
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Loading a group's members: the server's first page goes over the app's socket and its members
 * are stored in the server's order; a member stored earlier past the server's total goes.
 */
@RunWith(RobolectricTestRunner::class)
class LoadGroupUserLegacyUCTest {

    private val server = MockWebServer()
    /**
     * The manager comes from RxSocketProvider and is not built here, so stop() disconnects it
     * explicitly.
     */
    private val manager = RxSocketProvider.getManager()

    /** Answers group.getUsers with two members of a group of two. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Sent unprompted as soon as the socket opens, before any request arrives.
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // The text before the first '|' is a frame prefix; only the JSON after it is parsed.
            val message = JSONObject(text.substringAfter('|'))
            Thread.sleep(100)
            // The reply copies the request's id, and the result sits in the second slot of "p"
            // after a null. The two members are listed in the order u1, u2.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,{\"total\":2,\"data\":[" +
                "{\"_id\":\"u1\",\"firstname\":\"Ann\"},{\"_id\":\"u2\",\"firstname\":\"Ben\"}]}]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the client's close so that the server's side of the connection ends and
            // shutdown() can return.
            webSocket.close(code, null)
        }
    }

    @After
    fun stop() {
        // blockingGet waits for the disconnect to finish, so the socket is closed before the
        // server shuts down.
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    @Test
    fun theLoadedMembersStayStored() {
        Realm.init(RuntimeEnvironment.getApplication())
        RealmUtil.executeTransaction(RealmLogger.getConfig()) { realm ->
            realm.delete(GroupUserDB::class.java)
            // This member is stored before the load and is expected to be gone after it.
            GroupUser.createOrUpdate(realm, JSONObject().put("_id", "u3"), "g1", 2)
        }
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // The subscription is made before connect so that a welcome sent right on open isn't
        // missed. The 10-second timeout makes a missing welcome fail the test instead of hanging
        // it.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()

        // blockingAwait with a timeout returns false if the load hasn't completed within 10
        // seconds, so a stalled load fails here.
        assertTrue(LoadGroupUserLegacyUC.execute("g1").blockingAwait(10, TimeUnit.SECONDS))

        // Runs any work the load queued on the main looper before Realm is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Sorting by index shows the server's order, and the expected list also proves that u3 is
        // no longer stored.
        assertEquals(listOf("u1", "u2"), GroupUserDBGetter.with().gidEqualTo("g1").sortByIndex().get().map { it._id })
    }
}
