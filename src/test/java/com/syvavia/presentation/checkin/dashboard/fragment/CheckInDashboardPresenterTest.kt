/*
 * Drives CheckInDashboardPresenter against a fake view, with a repository built over an in-memory
 * Room database and an RPC store. That store talks through its own RxSocketManager to a
 * MockWebServer. The listener records each method name and answers the session query and check-out
 * with canned logs, refusing everything else. Before each test the socket connects and the
 * presenter is built with eight use cases sharing that one repository. After each test the socket,
 * server and database close in that order. Results arrive on other threads, so each test polls the
 * fake view until it has recorded a result.
 */
package com.syvavia.presentation.checkin.dashboard.fragment

import android.os.Looper
import androidx.room.Room
import com.syvavia.checkin.entity.CheckIOAction
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.core.CheckIORoomDB
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore
import com.syvavia.checkin.usercases.CheckIOIn
import com.syvavia.checkin.usercases.CheckIOLastAction
import com.syvavia.checkin.usercases.CheckIOLastActionSync
import com.syvavia.checkin.usercases.CheckIOLocationUpdate
import com.syvavia.checkin.usercases.CheckIOMarkAsVisited
import com.syvavia.checkin.usercases.CheckIONearbyLocation
import com.syvavia.checkin.usercases.CheckIOOut
import com.syvavia.checkin.usercases.CheckIOSessionLog
import com.syvavia.checkin.usercases.NearbyLocationByDistance
import com.syvavia.eko.R
import com.syvavia.service.socket.RxSocket
import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.SocketDisconnectionReason
import com.syvavia.service.socket.model.RxSocketRequest
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxFragment
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The check-in dashboard: it shows the session the server holds (its logs under the check-out
 * actions), checking out ends it, and a check-in that the server refuses tells why.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInDashboardPresenterTest {

    private val server = MockWebServer()
    /**
     * Written on OkHttp's reader thread and read by the test thread, hence a copy-on-write list.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * A manager of its own, so no shared socket state carries between tests.
     */
    private val manager = RxSocketManager(RxSocket())
    /**
     * The in-memory database starts empty each time the class is built; main-thread queries are
     * allowed because the looper is pumped on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CheckIORoomDB::class.java)
        .allowMainThreadQueries().build()

    /**
     * One log in session s1 for user u1 with the given action, at the selected location hq.
     */
    private fun log(id: String, action: String) = "{\"_id\":\"$id\",\"userId\":\"u1\",\"action\":\"$action\"," +
        "\"sessionId\":\"s1\",\"selectLocation\":{\"_id\":\"hq\",\"latitude\":13.7,\"longitude\":100.5,\"name\":\"HQ\"}}"

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{\"user\":\"u1\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            val method = message.getString("m")
            // Every method, answered or refused, is recorded in arrival order, which the asserts
            // on sent rely on.
            sent.add(method)
            val params = message.optJSONArray("p")
            // The session query answers a single log when it has no params and an array holding
            // that log when it has some, so either call shape gets a parseable reply.
            val result = when (method) {
                "checkin.querySession" -> if (params == null || params.length() == 0) log("log1", "check_in_2") else "[${log("log1", "check_in_2")}]"
                "v0/checkin.checkOut" -> log("log2", "check_out_2")
                else -> null
            }
            // Unknown methods, check-in among them, get an error in the first slot of p; the
            // refused check-in test expects the presenter to show it as a duplicate check-in.
            webSocket.send(if (result == null) {
                "41|{\"id\":${message.getInt("id")},\"p\":[\"{\\\"message\\\":\\\"no\\\",\\\"ekoCode\\\":100000}\",null]}"
            } else {
                "41|{\"id\":${message.getInt("id")},\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /** The dashboard as the presenter sees it. */
    class Screen : RxFragment(), CheckInDashboardContract.View {
        /**
         * Every last-action change is appended in order, so last() gives the latest.
         */
        val actions = CopyOnWriteArrayList<CheckIOAction>()
        var logs: List<CheckIOLog>? = null
        var success: Int? = null
        var failure: Pair<Int, Int>? = null

        /**
         * RxFragment is itself a LifecycleProvider of fragment events, so the fake returns itself.
         */
        override val provider: LifecycleProvider<FragmentEvent> get() = this
        override fun onLocationNotFound() {}
        override fun onLastActionChanged(lastAction: CheckIOAction) { actions.add(lastAction) }
        override fun onNearbyLocationsChange(locations: List<NearbyLocationByDistance>) {}
        override fun onAddressChanged(address: String) {}
        override fun clearNearbyLocation() {}
        override fun onLogsChanged(listOfLogs: List<CheckIOLog>) { logs = listOfLogs }
        override fun onActionChangeRequested() {}
        override fun onActionChangeFailed(errorTitle: Int, errorMessage: Int) { failure = errorTitle to errorMessage }
        override fun onActionChangeSuccess(noteFeedback: Int) { success = noteFeedback }
        override fun searchNearbyLocation(latitude: Double?, longitude: Double?, query: String) {}
        override fun searchLocationNotFound() {}
    }

    private val screen = Screen()
    private lateinit var presenter: CheckInDashboardPresenter

    @Before
    fun start() {
        // Queued before start so the first and only connection of the test gets the upgrade.
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        // The Room store and the RPC store over this manager form the one repository that all use
        // cases share.
        val repository = CheckIORepository(db.store(), CheckIORpcStore(manager))
        presenter = CheckInDashboardPresenter(screen, CheckInDashboardDomain(CheckIOMarkAsVisited(repository),
            CheckIOLastAction(repository), CheckIOIn(repository), CheckIOOut(repository), CheckIOLocationUpdate(repository),
            CheckIOLastActionSync(repository), CheckIONearbyLocation(repository), CheckIOSessionLog(repository)))
    }

    @After
    fun stop() {
        // Disconnect comes before shutdown so the client closes the socket while the server still
        // answers.
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
        db.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Runs all main-looper tasks due now, then sleeps 20 ms for the socket thread; after 10 s
        // it returns quietly and the following asserts fail.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theOpenSessionShowsAndCheckingOutEndsIt() {
        // Loads the session: the server's log1 with action check_in_2 should become the last
        // action and the single shown log.
        presenter.onViewCreated()
        waitFor { screen.logs != null }
        assertEquals(CheckIOAction.check_in_2, screen.actions.last())
        assertEquals("log1", screen.logs!!.single()._id)

        // Check-out sends v0/checkin.checkOut, whose log2 reply carries check_out_2; the wait
        // needs both the success note and that action.
        presenter.checkOutAction()
        waitFor { screen.success != null && screen.actions.last() == CheckIOAction.check_out_2 }
        assertEquals(R.string.check_in_dashboard_alert_check_out_success, screen.success)
        assertEquals(CheckIOAction.check_out_2, screen.actions.last())
        assertEquals("v0/checkin.checkOut", sent.last())
    }

    @Test
    fun aRefusedCheckInTellsThatTheUserIsCheckedInAlready() {
        // onViewCreated is not called here, so check-in is the only request and sent.single holds.
        presenter.checkInOrUpdateAction(CheckIOAction.check_in_2, "")
        waitFor { screen.failure != null }
        assertEquals(R.string.check_in_error_title_duplicate_checkin to R.string.check_in_error_message_duplicate_checkin,
            screen.failure)
        assertEquals("v0/checkin.checkIn", sent.single())
    }
}
