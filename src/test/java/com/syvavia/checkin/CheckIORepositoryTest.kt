/*
 * Before each test, the shared socket manager connects to a fresh local WebSocket server and waits
 * for its welcome. The repository is then built from the module-provided Room store and RPC store.
 * CheckIOManager.onAppLogout also runs before each test, so rows from an earlier test can't
 * appear. The backend picks its reply by the request's "m" field: the check-in or check-out log,
 * two notifications, or a success flag. The tests cover the last action and day-range logs across
 * a check-in and check-out, notification order, limit and read state, and what logout erases.
 */
package com.syvavia.checkin

import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.repository.CheckIOModule
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.core.CheckIORoomModule
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import com.syvavia.checkin.usercases.CheckIONotificationsMarkRead
import com.syvavia.checkin.usercases.CheckIONotificationsOnUpdate
import com.syvavia.checkin.usercases.CheckIONotificationsSync
import com.syvavia.checkin.usercases.CheckIOOut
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * Check-in jobs through the program's own graph: the Room store of CheckIORoomModule, the RPC
 * store of CheckIOModule on the shared socket, talking to a local WebSocket backend.
 */
@RunWith(RobolectricTestRunner::class)
class CheckIORepositoryTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var repository: CheckIORepository

    /**
     * trimMargin strips each line's leading blanks and '|' so the result is plain JSON. The
     * createdAt falls inside the first day range queried below and outside the one before it.
     */
    private val log = """{"_id":"log1","createdAt":"2026-12-14T01:00:00.000Z","userId":"u1","action":"check_in_2",
        |"sessionId":"s1","selectLocation":{"_id":"loc1","latitude":13.5,"longitude":100.5,"name":"HQ","addr":"1 Main St"}}""".trimMargin()
    /**
     * Same session as the check-in log but with no selectLocation, which is why the last action's
     * address title is empty after check-out.
     */
    private val checkOutLog = """{"_id":"log2","createdAt":"2026-12-14T09:00:00.000Z","userId":"u1","action":"check_out_2","sessionId":"s1"}"""
    /**
     * n2's timestamp is the later one, so newest-first order is n2 then n1. Only n1's actor has a
     * first name.
     */
    private val notifications = """{"result":[{"_id":"n1","actor":{"_id":"a1","firstname":"Ann"},"timestamp":"2026-12-13","action":"share"},
        |{"_id":"n2","actor":{"_id":"a2"},"timestamp":"2026-12-14","action":"share"}]}""".trimMargin()

    /** Answers each "41|{json}" frame by its method with the result the server would send. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{\"user\":\"u1\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            // Any other method is answered with a JSON null result.
            val result = when (message.getString("m")) {
                "v0/checkin.checkIn" -> log
                "v0/checkin.checkOut" -> checkOutLog
                "checkin.getNotifications" -> notifications
                "checkin.markReadNotifications" -> "{\"success\":true}"
                else -> "null"
            }
            // The reply copies the request's id, and the result sits in the second slot of "p"
            // after a null.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,$result]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    @Before
    fun connect() {
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        val manager = RxSocketProvider.getManager()
        // The subscription is made before connect so that a welcome sent right on open isn't
        // missed; welcome.get() then blocks until it arrives.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        val module = CheckIOModule()
        // The Room database from CheckIORoomModule is wrapped by CheckIOModule.db, and
        // module.remote() supplies the RPC side.
        repository = CheckIORepository(module.db(CheckIORoomModule().room(app)), module.remote())
        // Clears stored check-in data before each test. logoutClearsTheStore calls the same method
        // to prove that it erases.
        CheckIOManager(app).onAppLogout()
    }

    @After
    fun stop() {
        // The shared manager outlives the test instance, so it is disconnected here before the
        // next test connects again.
        RxSocketProvider.getManager().disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
    }

    /**
     * The request carries only a note, so every location value asserted on the last action can
     * only have come from the server's log.
     */
    private fun request() = CheckIORequest(null, "at work", null, null)

    @Test
    fun checkInKeepsTheServerLogAsLastActionAndInTodaysLogs() {
        repository.checkIn(request()).blockingAwait()

        // Address title and details, location id, latitude and the nested log all come from the
        // server's selectLocation.
        val last = repository.lastAction().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(CheckIOAction.check_in_2, last.action)
        assertEquals("HQ", last.addressTitle)
        assertEquals("1 Main St", last.addressDetails)
        assertEquals("loc1", last.locationId)
        assertEquals(13.5, last.latitude, 0.0)
        assertEquals("log1", last.checkIOLog?._id)
        assertEquals("HQ", last.checkIOLog?.selectLocation?.selectedLocationName)

        // The check-in log's createdAt lies in this range, so the list holds just log1. The
        // previous range right after it must come back empty.
        val day = repository.logsOnUpdate("u1", "2026-12-14T00:00:00.000Z", "2026-12-15T00:00:00.000Z")
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("log1"), day.map { it._id })
        val dayBefore = repository.logsOnUpdate("u1", "2026-12-13T00:00:00.000Z", "2026-12-14T00:00:00.000Z")
            .timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertTrue(dayBefore.isEmpty())

        // Goes through the CheckIOOut use case, and the backend answers with the check-out log of
        // the same session.
        CheckIOOut(repository).execute(request()).blockingAwait()
        val out = repository.lastAction().timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(CheckIOAction.check_out_2, out.action)
        // The check-out log has no selectLocation, so the title becomes empty instead of keeping
        // "HQ".
        assertEquals("", out.addressTitle)
        // Both logs were created within this range, so it now holds two.
        assertEquals(2, repository.logsOnUpdate("u1", "2026-12-14T00:00:00.000Z", "2026-12-15T00:00:00.000Z")
            .timeout(10, TimeUnit.SECONDS).blockingFirst().size)
    }

    @Test
    fun notificationsComeNewestFirstAndAreMarkedRead() {
        // Fetches up to 10 notifications from the server into the local store.
        CheckIONotificationsSync(repository).execute(10).blockingAwait()

        val onUpdate = CheckIONotificationsOnUpdate(repository)
        // Both stored notifications come back unread and newest first.
        val unread = onUpdate.execute(10).timeout(10, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("n2", "n1"), unread.map { it._id })
        assertTrue(unread.none { it.isRead })
        assertEquals("Ann", unread[1].actor.firstname)
        // With a limit of 1 only n2 is returned, so the limit is applied after sorting newest
        // first.
        assertEquals(listOf("n2"), onUpdate.execute(1).timeout(10, TimeUnit.SECONDS).blockingFirst().map { it._id })

        // After the server confirms, every stored notification reads as read.
        CheckIONotificationsMarkRead(repository).execute().blockingAwait()
        assertTrue(onUpdate.execute(10).timeout(10, TimeUnit.SECONDS).blockingFirst().all { it.isRead })
    }

    @Test
    fun logoutClearsTheStore() {
        // Sets the visited flag and stores a log, giving logout two kinds of data to erase.
        repository.markAsVisitedUser().blockingAwait()
        repository.checkIn(request()).blockingAwait()
        assertTrue(repository.hasUserVisited().blockingGet())

        // A new CheckIOManager instance still clears the same store, so the data isn't held by the
        // manager object.
        CheckIOManager(app).onAppLogout()

        assertFalse(repository.hasUserVisited().blockingGet())
        assertTrue(repository.logsOnUpdate("u1", "2026-12-14T00:00:00.000Z", "2026-12-15T00:00:00.000Z")
            .timeout(10, TimeUnit.SECONDS).blockingFirst().isEmpty())
    }
}
