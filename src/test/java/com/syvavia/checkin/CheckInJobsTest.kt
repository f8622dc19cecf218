package com.syvavia.checkin

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.ProgramStart
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.dashboard.fragment.CheckInDashboardFragment
import com.syvavia.server.obj
import com.syvavia.server.str
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Issue 39's jobs from the program's start against the stand-in server: alice checks in and out,
 * works through the check-in menu's screens (her logs and their filter, the notifications, the
 * sharing with her direct report bob and her manager carol, the export), and keeps a signature on
 * the server. The program's singletons outlive a start, so the program starts once and the jobs run in turn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class], qualifiers = "w411dp-h2000dp")
class CheckInJobsTest {
    private val server = ProgramStart.startServer()
    private val alice = "5f0000000000000000001001"
    private lateinit var home: Activity

    @After
    fun stop() = server.stop()

    @Test
    fun theCheckInJobsRunFromTheStart() {
        val screen = checkInTab()
        checkInAndOut(screen)
        checkInMenu(screen)
        screen.finish()
        returnTo(home, screen)
        savedSignature()
    }

    /** Job 1: alice checks in at the office nearest her with a note, then checks out; each log is held in one session. */
    private fun checkInAndOut(screen: Activity) {
        ProgramStart.tap(clickable(waitFor(screen, "Head office")))
        ProgramStart.type(screen, R.id.checkin_add_note_edittext, "Client visit")
        ProgramStart.tap(screen.findViewById(R.id.check_in_btn))
        waitFor(screen, "Checked in")
        assertEquals("Head office", text(screen, R.id.checkin_location_title_textview))
        assertEquals("Client visit", text(screen, R.id.checkin_note_textview))
        val checkedIn = server.store.all("checkinLogs").last()
        assertEquals(listOf(alice, "check_in_2", "Head office", "Client visit", "IN_RANGE"),
            listOf(checkedIn.str("userId"), checkedIn.str("action"), checkedIn.obj("selectLocation").str("name"), checkedIn.str("description"), checkedIn.str("remark")))
        assertEquals(checkedIn.str("sessionId"), text(screen, R.id.checkin_session_textview))

        ProgramStart.tap(screen.findViewById(R.id.check_out_btn))
        waitFor(screen, "Current location")
        val checkedOut = server.store.all("checkinLogs").last()
        assertEquals(listOf("check_out_2", checkedIn.str("sessionId")), listOf(checkedOut.str("action"), checkedOut.str("sessionId")))
        assertNull(find(screen.window.decorView, "Checked in"))
    }

    /** Job 2: the check-in menu's logs with their filter, notifications, sharing with the direct report's logs, and export. */
    private fun checkInMenu(screen: Activity) {
        ProgramStart.tap(screen.findViewById(R.id.action_log))
        val menu = ProgramStart.follow(screen)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.unread_notification).visibility)

        ProgramStart.tap(menu.findViewById(R.id.my_logs_menu_textview))
        val logs = ProgramStart.follow(menu) as FragmentActivity
        waitFor(logs, "Client visit")
        waitFor(logs, "Quarterly planning")
        ProgramStart.tap(logs.findViewById(R.id.filter_fab))
        val filter = ProgramStart.follow(logs) as FragmentActivity
        ProgramStart.tap(filter.findViewById<RecyclerView>(R.id.recycler).getChildAt(0))
        pickDates(filter, "2026-11-01", "2026-11-30")
        ProgramStart.tap(filter.findViewById<View>(R.id.see_result_btn).findViewById(R.id.button))
        returnTo(logs, filter)
        ProgramStart.await("only November's logs") { logs.takeIf { find(it.window.decorView, "Client visit") == null } }
        waitFor(logs, "Quarterly planning")
        logs.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_notification_layout))
        val notifications = ProgramStart.follow(menu)
        waitFor(notifications, "Bob added you as a manager")
        ProgramStart.await("the notification read on the server") { server.store.all("checkinNotifications").singleOrNull { it.get("isRead").asBoolean } }
        notifications.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_sharing_menu_textview))
        val sharing = ProgramStart.follow(menu)
        val bob = clickable(waitFor(sharing, "Bob Baker"))
        assertTrue(text(bob, R.id.tv_last_checkin_time).startsWith("Last check-in: "))
        ProgramStart.tap(bob)
        val bobsLogs = ProgramStart.follow(sharing)
        waitFor(bobsLogs, "Stand-up first")
        bobsLogs.finish()
        ProgramStart.tap(clickable(waitFor(sharing, "My sharing")))
        waitFor(sharing, "Carol Cole")
        sharing.finish()

        ProgramStart.tap(menu.findViewById(R.id.check_in_export_logs_menu_textview))
        val export = ProgramStart.follow(menu) as FragmentActivity
        val form = export.findViewById<RecyclerView>(R.id.recycler)
        ProgramStart.tap(form.getChildAt(0))
        val picker = ProgramStart.follow(export)
        ProgramStart.tap(clickable(waitFor(picker, "Bob Baker")))
        ProgramStart.tap(picker.findViewById<View>(R.id.done).findViewById(R.id.button))
        returnTo(export, picker)
        ProgramStart.tap(form.getChildAt(1))
        pickDates(export, "2026-12-01", "2026-12-31")
        form.getChildAt(2).findViewById<EditText>(R.id.value).setText("alice@example.com")
        ProgramStart.tap(export.findViewById<View>(R.id.export).findViewById(R.id.button))
        val sent = ProgramStart.await("the export on the server") { server.store.all("checkinExports").singleOrNull() }
        assertEquals(listOf("alice@example.com", "2026-12-01T00:00:00.000Z"), listOf(sent.str("email"), sent.str("startDate")))
        assertEquals(listOf("name,action,time,place,note", "Bob Baker,check_in_2,2026-12-10T01:58:00.000Z,Head office,Stand-up first",
            "Bob Baker,check_out_2,2026-12-10T10:30:00.000Z,Head office,"), sent.str("csv")!!.lines())
        ProgramStart.await("the export screen closing") { export.takeIf { it.isFinishing } }
        menu.finish()
    }

    /** Job 4: Settings › Signature: a signature drawn and created is kept on the server, shown again, and deleted. */
    private fun savedSignature() {
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        ProgramStart.tap(home.findViewById(R.id.action_setting))
        val settings = ProgramStart.follow(home)
        ProgramStart.tap(settings.findViewById(R.id.signature_view))
        val list = ProgramStart.follow(settings)
        waitFor(list, "No signature yet")
        ProgramStart.tap(list.findViewById(R.id.create_signature))
        val draw = ProgramStart.follow(list)
        val pad = draw.findViewById<View>(R.id.ink_signature_overlay_view)
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20f, 40f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20f + i * 15, 40f + (i % 3) * 10, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170f, 50f, 0))
        shadowOf(draw).clickMenuItem(R.id.signature_save)
        ProgramStart.await("the drawn signature saved") { draw.takeIf { it.isFinishing } }
        val kept = server.store.all("signatures").single()
        assertEquals(alice, kept.str("userId"))
        assertEquals("pdf_signature.png", server.store.get("files", kept.str("fileId"))!!.str("name"))
        assertEquals(kept.str("fileId"), shadowOf(draw).resultIntent.getStringExtra("imageKey"))
        returnTo(list, draw)
        ProgramStart.tap(waitFor(list, "Delete"))
        ProgramStart.choose("Delete")
        waitFor(list, "No signature yet")
        assertTrue(server.store.all("signatures").isEmpty())
        assertNull(server.store.get("files", kept.str("fileId")))
    }

    /** Picks the days from [start] to [end] in the date range picker that [activity] shows (its selector, as two taps on days would), and confirms them. */
    private fun pickDates(activity: FragmentActivity, start: String, end: String) {
        val picker = ProgramStart.await("the date range picker") {
            activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().lastOrNull { it.dialog?.isShowing == true }
        }
        @Suppress("UNCHECKED_CAST")
        val days = field(picker, "dateSelector") as DateSelector<Any>
        for (day in listOf(start, end)) days.select(LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        ProgramStart.tap(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button))
    }

    /** Hands [child]'s result back to [parent], as the system does when the child screen finishes. */
    private fun returnTo(parent: Activity, child: Activity) {
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Home › More › Check-in, the location permission granted and the device's position handed in as its location service would. */
    private fun checkInTab(): FragmentActivity {
        home = ProgramStart.home("alice", "alice-pass")
        settle()
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        ProgramStart.tap(clickable(waitFor(home, "Check-in")))
        val screen = ProgramStart.follow(home) as FragmentActivity
        settle(20)
        ProgramStart.tap(screen.findViewById<View>(R.id.next).findViewById(R.id.button))
        settle(5)
        val asked = shadowOf(screen).lastRequestedPermission
        shadowOf(screen.application).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        settle(20)
        val dashboard = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CheckInDashboardFragment>().single()
        val map = field(dashboard, "mapFramework")!!
        shadowOf(field(map, "geocoder") as android.location.Geocoder).setFromLocation(listOf(android.location.Address(java.util.Locale.US).apply {
            setAddressLine(0, "101 Silom Road, Bang Rak, Bangkok"); latitude = 13.7265; longitude = 100.5297 }))
        (field(map, "locationCallback") as com.google.android.gms.location.LocationCallback).onLocationResult(
            com.google.android.gms.location.LocationResult.create(listOf(android.location.Location("fused").apply { latitude = 13.7265; longitude = 100.5297 })))
        return screen
    }

    private fun text(activity: Activity, id: Int) = text(activity.window.decorView, id)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun field(of: Any, name: String): Any? =
        of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)

    private fun settle(times: Int = 10) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun waitFor(activity: Activity, text: String): View =
        ProgramStart.await("\"$text\" on ${activity.javaClass.simpleName}") { find(activity.window.decorView, text) }

    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickable(view: View): View {
        var v: View = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }
}
