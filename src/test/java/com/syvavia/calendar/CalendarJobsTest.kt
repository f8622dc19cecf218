package com.syvavia.calendar

import com.syvavia.application.ProgramStart.clickable
import com.syvavia.application.ProgramStart.find
import com.syvavia.application.ProgramStart.settle
import com.syvavia.application.ProgramStart.waitFor
import android.app.Activity
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.alamkanak.weekview.WeekView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.R.id as M
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.MaterialTimePicker
import com.syvavia.App.Eko
import com.syvavia.application.Application
import com.syvavia.application.ManifestProvidersFirst
import com.syvavia.application.Member
import com.syvavia.application.ProgramStart
import com.syvavia.calendar.presentation.activity.EventActivity
import com.syvavia.server.Store
import com.syvavia.server.arr
import com.syvavia.server.str
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The calendar's jobs from the program's start against the stand-in server (stubs/server,
 * Calendar.kt): alice signs in, opens the Calendar from the More tab and creates an event from the
 * chat list's Create sheet; bob, signed in on another device, hears and answers her.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ManifestProvidersFirst::class])
class CalendarJobsTest {
    private val server = ProgramStart.startServer()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * The jobs in turn, in one sign-in (the program starts once a JVM): the server holds, today,
     * bob's review that alice is invited to, alice's own note, and carol's planning without alice.
     */
    @Test
    fun calendarJobs() {
        val today = DateTime.now().withTimeAtStartOfDay()
        move(REVIEW, today.plusHours(12), today.plusHours(18))
        move(NOTE, today.plusHours(7), today.plusHours(8))
        move(PLANNING, today.plusHours(10), today.plusHours(11))
        val bob = Member(server.url, "bob", "bob-pass")
        val home = ProgramStart.home("alice", "alice-pass")
        val calendar = calendarTab(home)
        theTabShowsTheUsersEventsByMonthDayAndAgenda(calendar)
        aConferenceIsCreatedWithItsTimeZoneAndAttendeesAndReachesThem(home, calendar, bob)
        anInvitationIsAnsweredOwnEventsAreEditedAndDeletedAndTheSyncIsTurnedOff(calendar, bob)
        bob.close()
    }

    private fun theTabShowsTheUsersEventsByMonthDayAndAgenda(calendar: Activity) {
        val month = calendar.findViewById<View>(R.id.fragment_monthly_recycler_view)
        assertNotNull(waitFor(calendar, "Design review") { month })
        assertNotNull(waitFor(calendar, "Call the supplier") { month })
        assertNull(find(month, "Sprint planning"))

        ProgramStart.tap(clickable(find(calendar.window.decorView, "Agenda")!!))
        val agenda = calendar.findViewById<View>(R.id.fragment_agenda_recycler_view)
        assertNotNull(waitFor(calendar, "Call the supplier") { agenda })

        // the day page draws today's events; a tap on the review's hours opens it
        ProgramStart.tap(clickable(find(calendar.window.decorView, "Day")!!))
        val week = calendar.findViewById<WeekView>(R.id.fragment_daily_week_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(calendar).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            settle(1)
            week.draw(Canvas(Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888)))
            val time = SystemClock.uptimeMillis()
            week.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, week.width / 2f, week.height * 0.6f, 0))
            week.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, week.width / 2f, week.height * 0.6f, 0))
        }
        val event = ProgramStart.follow(calendar, 1)
        assertNotNull(waitFor(event, "Design review"))
        assertEquals("Invited by Bob Baker", text(event, R.id.view_input_event_inviter_text_view))
    }

    private fun aConferenceIsCreatedWithItsTimeZoneAndAttendeesAndReachesThem(home: Activity, calendar: Activity, bob: Member) {
        // the chat list's Create sheet: Calendar, then Conference
        ProgramStart.tap(home.findViewById(R.id.createButton))
        ProgramStart.tap(ShadowDialog.getLatestDialog().findViewById(R.id.calendarSheet))
        ProgramStart.tap((ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.bottom_sheet_calendar_conference)!!)
        val event = ProgramStart.follow(home, 1) as EventActivity
        ProgramStart.type(event, R.id.view_input_event_title_edit_text, "Budget kickoff")

        // the time zone, searched for and picked
        val zones = open(event, R.id.view_input_event_time_zone)
        ProgramStart.type(zones, R.id.activity_time_zone_edit_text, "tokyo")
        ProgramStart.tap(clickable(waitFor(zones, "Asia/Tokyo")!!))
        result(event, zones)
        assertEquals(TimeZone.getTimeZone("Asia/Tokyo").displayName, text(event, R.id.view_input_event_time_zone_text_view))

        // an end before the start: the start turns red and Done is off until the end is after it
        val day = event.output.start
        pickTime(event, R.id.view_input_event_all_start_time_text_view, "start_time_picker", 9, 0)
        pickDate(event, R.id.view_input_event_all_end_date_text_view, "end_date_picker", day.minusDays(1))
        assertEquals(event.getColor(android.R.color.holo_red_dark), event.findViewById<TextView>(R.id.view_input_event_all_start_time_text_view).currentTextColor)
        assertFalse(done(event).isEnabled)
        pickDate(event, R.id.view_input_event_all_end_date_text_view, "end_date_picker", day.plusDays(1))
        pickTime(event, R.id.view_input_event_all_end_time_text_view, "end_time_picker", 10, 30)
        assertEquals("10:30 AM", text(event, R.id.view_input_event_all_end_time_text_view))
        assertTrue(done(event).isEnabled)

        // an attendee from the network, and a guest from outside by e-mail address
        val picker = open(event, R.id.view_input_event_invitees_add_button)
        ProgramStart.type(picker, R.id.searchBar, "Bob")
        ProgramStart.tap(clickable(waitFor(picker, "Bob Baker")!!))
        ProgramStart.tap(picker.findViewById<View>(R.id.submit).findViewById(R.id.button))
        result(event, picker)
        val guests = open(event, R.id.view_input_event_external_invitees_add_button)
        ProgramStart.type(guests, R.id.activity_external_user_edit_text, "dana@partner.example ")
        shadowOf(guests).clickMenuItem(R.id.menu_event_done_item)
        result(event, guests)
        assertNotNull(find(event.findViewById(R.id.view_input_event_external_invitees), "dana@partner.example"))

        val start = event.output.start.withZoneRetainFields(DateTimeZone.forID("Asia/Tokyo"))
        ProgramStart.tap(event.findViewById<Toolbar>(R.id.activity_event_toolbar).findViewById(R.id.menu_event_done_item))
        val held = waitUntil { server.store.first("calendarEvents") { it.str("title") == "Budget kickoff" } }
        assertEquals(listOf("Asia/Tokyo", "CONFERENCE", ALICE), listOf(held.str("timezone"), held.str("type"), held.str("creatorId")))
        assertEquals(start.millis, DateTime.parse(held.str("start")).millis)
        assertEquals(listOf("INTERNAL" to BOB, "EXTERNAL" to "dana@partner.example"),
            held.arr("invitees").map { it.asJsonObject.str("type") to it.asJsonObject.str("value") })

        // it is in alice's agenda, and in bob's calendar: live and in his next list
        ProgramStart.tap(clickable(find(calendar.window.decorView, "Agenda")!!))
        // it ends the next day: each of its days shows it as "(day/days)"
        assertNotNull(waitFor(calendar, "Budget kickoff (1/2)") { calendar.findViewById(R.id.fragment_agenda_recycler_view) })
        bob.awaitEvent("calendar.create") { it.optString("title") == "Budget kickoff" }
        val list = bob.call("v0/calendar.list", JSONObject().put("start", start.minusDays(1).toString()).put("end", start.plusDays(1).toString())) as JSONArray
        assertTrue((0 until list.length()).any { list.getJSONObject(it).getString("title") == "Budget kickoff" })
    }

    private fun anInvitationIsAnsweredOwnEventsAreEditedAndDeletedAndTheSyncIsTurnedOff(calendar: Activity, bob: Member) {
        ProgramStart.tap(clickable(find(calendar.window.decorView, "Agenda")!!))
        val agenda = { calendar.findViewById<View>(R.id.fragment_agenda_recycler_view) }

        // bob's review: alice accepts with a note, then declines; bob hears each answer
        val review = openRow(calendar, agenda, "Design review")
        ProgramStart.tap(review.findViewById(R.id.view_input_event_response_note))
        ProgramStart.type(review, R.id.view_input_event_response_note_edit_text, "Running late")
        ProgramStart.tap(review.findViewById(R.id.view_input_event_response_accept))
        waitUntil { reply(REVIEW, ALICE).takeIf { it.str("reply") == "ACCEPT" && it.str("notes") == "Running late" } }
        bob.awaitEvent("calendar.update") { it.toString().contains("Running late") }
        ProgramStart.tap(review.findViewById(R.id.view_input_event_response_decline))
        waitUntil { reply(REVIEW, ALICE).takeIf { it.str("reply") == "REJECT" } }
        // her device loses its connection to the broker and makes it again
        val connected = CopyOnWriteArrayList<Boolean>()
        val states = Eko.app().domain.mqttStateChange.execute().subscribe { connected.add(it.isConnected()) }
        server.dropConnections("android-$ALICE")
        waitUntil { connected.takeIf { false in it && it.last() } }
        states.dispose()
        // bob renames it: alice's open screen follows live
        bob.call("v0/calendar.update", REVIEW, JSONObject().put("title", "Design review, round two"))
        assertNotNull(waitFor(review, "Design review, round two"))
        review.finish()

        // alice's own note: edited, then deleted
        val note = openRow(calendar, agenda, "Call the supplier")
        note.findViewById<Toolbar>(R.id.activity_event_toolbar).menu.performIdentifierAction(R.id.menu_event_edit_item, 0)
        ProgramStart.type(note, R.id.view_input_event_title_edit_text, "Call the supplier back")
        note.findViewById<Toolbar>(R.id.activity_event_toolbar).menu.performIdentifierAction(R.id.menu_event_done_item, 0)
        waitUntil { server.store.get("calendarEvents", NOTE)?.takeIf { it.str("title") == "Call the supplier back" } }
        val renamed = openRow(calendar, agenda, "Call the supplier back")
        renamed.findViewById<Toolbar>(R.id.activity_event_toolbar).menu.performIdentifierAction(R.id.menu_event_delete_item, 0)
        ProgramStart.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { server.store.get("calendarEvents", NOTE) == null }
        waitUntil { find(agenda(), "Call the supplier back")?.let { null } ?: true }

        // the settings: alice's Google Calendar sync, on at the server, turned off
        val toolbar = calendar.findViewById<Toolbar>(R.id.toolbar)
        assertTrue(toolbar.menu.findItem(R.id.menu_calendar_settings_item).isVisible)
        toolbar.menu.performIdentifierAction(R.id.menu_calendar_settings_item, 0)
        val settings = ProgramStart.follow(calendar, 1)
        assertNotNull(waitFor(settings, "alice.archer@gmail.example"))
        val sync = settings.findViewById<SwitchCompat>(R.id.activity_calendar_settings_switch)
        assertTrue(sync.isChecked)
        ProgramStart.tap(sync)
        waitUntil { server.store.first("calendarSyncs") { it.str("userId") == ALICE }?.let { null } ?: true }
        waitUntil { text(settings, R.id.activity_calendar_settings_email).takeIf { it.isEmpty() } }
        // turning it on takes Google's sign-in, which is not rebuilt here: it fails, and the switch goes back off
        ProgramStart.tap(sync)
        val request = shadowOf(settings).nextStartedActivityForResult
        val google = Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get()
        shadowOf(settings).receiveResult(request.intent, shadowOf(google).resultCode, shadowOf(google).resultIntent)
        settle()
        assertFalse(sync.isChecked)
    }

    /** Taps the row of [title] in the list and returns the event's screen. */
    private fun openRow(calendar: Activity, list: () -> View, title: String): Activity {
        ProgramStart.tap(clickable(waitFor(calendar, title, list)!!))
        return ProgramStart.follow(calendar, 1).also { assertNotNull(waitFor(it, title)) }
    }

    /** Taps [id] on [activity] and returns the screen that it opens for a result. */
    private fun open(activity: Activity, id: Int): Activity {
        ProgramStart.tap(activity.findViewById(id))
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        return ProgramStart.follow(activity, 1).also { opened[it] = intent }
    }

    private val opened = HashMap<Activity, Intent>()

    /** Hands what [screen] set as its result back to [activity], as the system does when it closes. */
    private fun result(activity: Activity, screen: Activity) {
        assertTrue(screen.isFinishing)
        shadowOf(activity).receiveResult(opened[screen], shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        settle()
    }

    /** Picks [hour]:[minute] for the time [field] in its time picker, typed in the picker's keyboard mode. */
    private fun pickTime(activity: AppCompatActivity, field: Int, tag: String, hour: Int, minute: Int) {
        ProgramStart.tap(activity.findViewById(field))
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as MaterialTimePicker).requireDialog()
        ProgramStart.tap(dialog.findViewById(M.material_timepicker_mode_button))
        dialog.findViewById<View>(M.material_hour_text_input).findViewById<EditText>(M.material_timepicker_edit_text).setText("${(hour + 11) % 12 + 1}")
        dialog.findViewById<View>(M.material_minute_text_input).findViewById<EditText>(M.material_timepicker_edit_text).setText("%02d".format(minute))
        ProgramStart.tap(dialog.findViewById(if (hour < 12) M.material_clock_period_am_button else M.material_clock_period_pm_button))
        ProgramStart.tap(dialog.findViewById(M.material_timepicker_ok_button))
    }

    /** Picks [day] for the date [field] in its date picker, typed in the picker's text input as its hint shows it. */
    private fun pickDate(activity: AppCompatActivity, field: Int, tag: String, day: DateTime) {
        ProgramStart.tap(activity.findViewById(field))
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as MaterialDatePicker<*>).requireDialog()
        ProgramStart.tap(dialog.findViewById(M.mtrl_picker_header_toggle))
        val format = Class.forName("com.google.android.material.datepicker.UtcDates").getDeclaredMethod("getTextInputFormat")
            .apply { isAccessible = true }.invoke(null) as SimpleDateFormat
        dialog.findViewById<TextInputLayout>(M.mtrl_picker_text_input_date).editText!!.setText(format.format(Date(day.withZoneRetainFields(DateTimeZone.UTC).millis)))
        ProgramStart.tap(dialog.findViewById(M.confirm_button))
    }

    private fun done(event: Activity) = event.findViewById<Toolbar>(R.id.activity_event_toolbar).menu.findItem(R.id.menu_event_done_item)

    private fun reply(event: String, user: String) = server.store.require("calendarEvents", event).arr("invitees")
        .map { it.asJsonObject }.first { it.str("value") == user }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** [value]'s first non-null answer, waiting up to ten seconds. */
    private fun <T : Any> waitUntil(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            settle(1)
            value()?.let { return it }
        }
        throw AssertionError("not so within ten seconds")
    }

    /** Signs alice in and opens the Calendar from the home screen's More tab. */
    private fun calendarTab(home: Activity): Activity {
        settle()
        ProgramStart.tap(clickable(find(home.window.decorView, "More")!!))
        // the More list: scrolled down to the Calendar
        val more = home.findViewById<RecyclerView>(R.id.menu_recyclerview)
        repeat(20) { if (find(more, "Calendar") == null) more.scrollBy(0, 200).also { settle(2) } }
        ProgramStart.tap(clickable(find(more, "Calendar")!!))
        return ProgramStart.follow(home)
    }

    /** What the server holds: [id]'s event from [start] to [end]. */
    private fun move(id: String, start: DateTime, end: DateTime) {
        server.store.require("calendarEvents", id).apply {
            addProperty("start", Store.iso(Date(start.millis)))
            addProperty("end", Store.iso(Date(end.millis)))
        }
    }


    private companion object {
        const val REVIEW = "5f0000000000000000003801"
        const val NOTE = "5f0000000000000000003802"
        const val PLANNING = "5f0000000000000000003803"
        const val ALICE = "5f0000000000000000001001"
        const val BOB = "5f0000000000000000001002"
    }
}
