/*
 * Drives CheckInDirectReportListPresenter with a fake view and a repository over an in-memory Room
 * store. The RPC store talks through its own socket manager to a MockWebServer. The listener
 * reports success only for deleting u2 and false for every other call. The test stores u2 and u3,
 * resumes the presenter and waits for both to show. It then removes each in turn: the confirmed
 * one leaves the view and the store, and the refused one is reported and kept. Teardown
 * disconnects, stops the server and closes the database after each test.
 */
package com.syvavia.presentation.checkin.reports

import android.os.Looper
import androidx.room.Room
import com.syvavia.checkin.repository.CheckIORepository
import com.syvavia.checkin.repository.local.core.CheckIORoomDB
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.remote.api.CheckIORpcStore
import com.syvavia.checkin.usercases.CheckIODirectReportSync
import com.syvavia.checkin.usercases.CheckIODirectReportUserDelete
import com.syvavia.checkin.usercases.CheckIODirectReportUsersOnUpdate
import com.syvavia.contacts.model.Contact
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The direct reports screen: it lists the stored direct reports, and removing one asks the server
 * first; only a removal that the server confirms leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class CheckInDirectReportListPresenterTest {

    private val server = MockWebServer()
    private val manager = RxSocketManager(RxSocket())
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CheckIORoomDB::class.java)
        .allowMainThreadQueries().build()

    /** The server removes u2 and refuses any other. */
    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{\"user\":\"u1\"}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text.substringAfter('|'))
            // The first param may be a list of ids or a single id; both forms are reduced to one
            // id below.
            val first = message.getJSONArray("p").get(0)
            // Only a delete whose first id is u2 counts as removed; anything else is false.
            val removed = message.getString("m") == "v0/checkin.deleteDirectReports" &&
                (if (first is JSONArray) first.getString(0) else first.toString()) == "u2"
            // Every reply has a null error and a success result, so no call fails outright; the
            // refusal shows only as success false.
            webSocket.send("41|{\"id\":${message.getInt("id")},\"p\":[null,{\"success\":$removed}]}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }
    }

    /**
     * Records the last list, deleted contact and failed contact; the lifecycle provider is the
     * fragment itself.
     */
    class Screen : RxFragment(), CheckInDirectReportListContract.View {
        var users: List<CheckIODirectReportUser>? = null
        var deleted: Contact? = null
        var failed: Contact? = null

        override fun setDirectReportList(users: List<CheckIODirectReportUser>) { this.users = users }
        override fun onUserDeleted(contact: Contact) { deleted = contact }
        override fun onDeletionFailed(contact: Contact) { failed = contact }
        override fun displayNoConnectionDialog() {}
        override fun getProvider(): LifecycleProvider<FragmentEvent> = this
    }

    @After
    fun stop() {
        manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
        server.shutdown()
        db.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aConfirmedRemovalLeavesTheListAndARefusedOneStays() {
        // The socket starts inside the test, while stop still runs after it whether the test
        // passes or fails.
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        // Both users are stored before the presenter starts, so the first list it shows should
        // hold two.
        db.store().saveDirectReportUsers(listOf(CheckIODirectReportUser(_id = "u2", firstname = "Ann"),
            CheckIODirectReportUser(_id = "u3", firstname = "Bo"))).blockingAwait()
        val repository = CheckIORepository(db.store(), CheckIORpcStore(manager))
        val screen = Screen()
        val presenter = CheckInDirectReportListPresenter(screen, CheckInDirectReportListPresenter.Domain(
            CheckIODirectReportUsersOnUpdate(repository), CheckIODirectReportSync(repository),
            CheckIODirectReportUserDelete(repository)))

        presenter.onViewResumed()
        // Polls until the list reaches two; the order from the store is not relied on, hence the
        // sort.
        waitFor { screen.users?.size == 2 }
        assertEquals(listOf("u2", "u3"), screen.users!!.map { it._id }.sorted())

        // Rows sorted by id make rows[0] u2 and rows[1] u3 whatever order the store returned.
        val rows = CheckInDirectReportListItemMapper.map(screen.users!!).sortedBy { it.id }
        presenter.deleteDirectReport(rows[0])
        // Waits for both the deletion callback and the refreshed list of one, since they can
        // arrive at different times.
        waitFor { screen.deleted != null && screen.users?.size == 1 }
        assertEquals("u2", screen.deleted!!._id)
        assertEquals("u3", screen.users!!.single()._id)

        // The server answers false for u3, so the presenter reports a failure instead of removing
        // it.
        presenter.deleteDirectReport(rows[1])
        waitFor { screen.failed != null }
        assertEquals("u3", screen.failed!!._id)
        // Reads the store directly to show that the refused user is still kept.
        assertEquals(listOf("u3"), repository.directReportUsers().blockingGet().map { it._id })
    }
}
