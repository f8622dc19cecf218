/*
 * Drives the work hours screen against a local WebSocket server whose listener answers the two
 * settings methods. The socket manager is connected, and its welcome signal awaited, before any
 * activity is built, and it is disconnected in finally. The test taps a day row and a zone row by
 * creating and binding their holders itself, then checks what the save sent. The only shared state
 * is sent, which the server thread writes and the test reads once the screen is finishing. waitFor
 * keeps Robolectric's paused main looper and the socket's real threads moving together.
 */
package com.syvavia.presentation.notificationsettings.workhours

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.eko.R
import com.syvavia.presentation.timezone.TimeZoneSelectionActivity
import com.syvavia.presentation.timezone.TimeZoneSelectionFragment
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * The work hours screen of the notification settings: it shows the settings that the servers hold
 * (in the device's 12-hour clock), the user adds a day and picks another zone on the time zone
 * screen (the zones that the program's start stores, the current one marked), and saving sends the
 * edited settings back in the servers' 24-hour form and closes the screen. Its time formats and the
 * stored zones need the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class WorkHoursScreenTest {

    /**
     * The raw result of the get method, put straight into the reply's result slot. 09:00 should
     * show as 9:00 AM and 17:30 as 5:30 PM, and Monday and Friday should survive the save.
     */
    private val stored = "{\"enabled\":true,\"workDays\":[\"monday\",\"friday\"],\"workTimeStart\":\"09:00\"," +
        "\"workTimeEnd\":\"17:30\",\"timezone\":\"Asia/Bangkok\"}"

    /** The settings of the last update. */
    @Volatile
    private var sent: JSONObject? = null

    private val backend = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("4X|{}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Drops everything up to and including the first '|'. The rest must be a JSON object
            // with id and m, or the server thread throws.
            val message = JSONObject(text.substringAfter('|'))
            val id = message.getInt("id")
            // The update method records the first element of p as sent and echoes it back. Any
            // other method yields null and so gets an error reply.
            val result = when (message.getString("m")) {
                "v0/user.getWorkHoursSettings" -> stored
                "v0/user.updateWorkHoursSettings" -> message.getJSONArray("p").getJSONObject(0).also { sent = it }.toString()
                else -> null
            }
            // p holds the error first and the result second: an error string with code 500 and a
            // null result, or a null error and the raw JSON result.
            webSocket.send(if (result == null) {
                "41|{\"id\":$id,\"p\":[\"{\\\"message\\\":\\\"unknown\\\",\\\"ekoCode\\\":500}\",null]}"
            } else {
                "41|{\"id\":$id,\"p\":[null,$result]}"
            })
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the client's close with the same code so the close handshake can finish when
            // the test disconnects.
            webSocket.close(code, null)
        }
    }

    /**
     * Polls for at most 10 seconds. Each round moves the main looper 20 ms of virtual time and
     * sleeps 30 ms of real time. On timeout it returns quietly, so the next assertion is what
     * fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(30)
        }
    }

    @Test
    fun theStoredHoursShowAndTheEditedOnesAreSaved() {
        Realm.init(RuntimeEnvironment.getApplication())
        val server = MockWebServer()
        val manager = RxSocketProvider.getManager()
        server.enqueue(MockResponse().withWebSocketUpgrade(backend))
        server.start()
        // toFuture subscribes at once, so the signal is caught even if it comes during connect.
        // The 10 second timeout makes get throw rather than hang.
        val welcome = manager.onWelcomeMessage().firstOrError().timeout(10, TimeUnit.SECONDS).toFuture()
        manager.connect(RxSocketRequest("ws://127.0.0.1:${server.port}", "token-1"), emptyMap()).blockingAwait()
        welcome.get()
        try {
            val activity = Robolectric.buildActivity(WorkHoursActivity::class.java).setup().get()
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<WorkHoursFragment>().single()
            waitFor { screen.viewModel.startWorkingTime.get() == "9:00 AM" }
            assertEquals("5:30 PM", screen.viewModel.endWorkingTime.get())
            assertEquals("Asia/Bangkok", screen.viewModel.timeZoneId.get())

            // The row of Tuesday, as the list makes and binds it; the user taps it.
            val days = activity.findViewById<RecyclerView>(R.id.list_work_days)
            val adapter = days.adapter!!
            // One row per weekday must exist before a row can be bound.
            waitFor { adapter.itemCount == 7 }
            // Builds a holder of view type 0 and binds it at Tuesday's position in the view
            // model's list, so the click goes through the real binding.
            val tuesday = adapter.createViewHolder(days, 0)
            adapter.bindViewHolder(tuesday, screen.viewModel.workDayList.get()!!.indexOfFirst { it.day == Calendar.TUESDAY })
            tuesday.itemView.findViewById<View>(R.id.button_select).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // The zone picker, opened from the screen with the current zone; the user taps Tokyo.
            activity.findViewById<View>(R.id.button_select_time_zone).performClick()
            // Robolectric records the started intent instead of launching it. The picker is built
            // from that intent, which carries the current zone checked below.
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            val picker = Robolectric.buildActivity(TimeZoneSelectionActivity::class.java, pick).setup().get()
            val zones = picker.supportFragmentManager.fragments.filterIsInstance<TimeZoneSelectionFragment>().single()
            waitFor { zones.viewModel.items.get()!!.isNotEmpty() }
            assertEquals(listOf("Asia/Bangkok"), zones.viewModel.items.get()!!.filter { it.isSelected }.map { it.id })
            val list = picker.findViewById<RecyclerView>(R.id.list_time_zones).adapter!!
            val tokyo = list.createViewHolder(picker.findViewById(R.id.list_time_zones), 0)
            list.bindViewHolder(tokyo, zones.viewModel.items.get()!!.indexOfFirst { it.id == "Asia/Tokyo" })
            tokyo.itemView.findViewById<View>(R.id.button_select).performClick()
            assertTrue(picker.isFinishing)
            // Delivers the picker's result code and data to the work hours activity under the
            // original request, as the system would.
            shadowOf(activity).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()

            val save = activity.findViewById<View>(R.id.button_submit).findViewById<View>(R.id.button)
            assertTrue(save.isEnabled)
            save.performClick()
            // Waiting for the finish also gives the update request time to reach the server, so
            // sent is set before it is read.
            waitFor { activity.isFinishing }

            val settings = sent!!
            assertEquals("09:00", settings.getString("workTimeStart"))
            assertEquals("17:30", settings.getString("workTimeEnd"))
            assertEquals("Asia/Tokyo", settings.getString("timezone"))
            // Copies the array into a list and compares it as a set, so the order of days is not
            // checked.
            val workDays = settings.getJSONArray("workDays").let { a -> (0 until a.length()).map { a.getString(it) } }
            assertEquals(setOf("monday", "tuesday", "friday"), workDays.toSet())
            assertTrue(activity.isFinishing)
        } finally {
            // Runs even after a failed assertion. The manager disconnects while the server can
            // still answer the close.
            manager.disconnect(SocketDisconnectionReason.USER_LOGGED_OUT).blockingGet()
            server.shutdown()
        }
    }
}
