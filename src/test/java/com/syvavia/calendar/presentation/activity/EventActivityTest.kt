/*
 * Checks event creation and editing from the screen and view model side. The first test starts
 * EventActivity through its intent with a type and a picked time, types a title and taps Done. It
 * then waits for the row in the store and for the CreateEventRequest recorded by the fake host.
 * The second test calls EventViewModel.update twice on one EventInput and checks its internal
 * invitee list afterwards.
 */
package com.syvavia.calendar.presentation.activity

import android.widget.EditText
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventInvitee
import com.syvavia.calendar.model.EventInviteeType
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.repository.datastore.remote.request.CreateEventRequest
import com.syvavia.calendar.viewmodel.EventInput
import com.syvavia.calendar.viewmodel.EventViewModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event screen's create job: a new note with a title, saved with Done. */
@RunWith(RobolectricTestRunner::class)
class EventActivityTest {

    @Test
    fun newNoteIsSavedLocallyAndSentToTheServer() {
        val host = FakeCalendarHost()
        // Picked in the default zone at 10:10, off the half-hour grid so the rounding shows.
        val picked = DateTime(2031, 5, 6, 10, 10)
        val intent = CalendarIntent.EventIntent(host.context).withType(EventType.Note).withDateTime(picked)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent)
        // The theme is set on the activity before setup, because setup inflates Material widgets
        // that need a Material theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.findViewById<EditText>(R.id.view_input_event_title_edit_text).setText("Team sync")
        // Done saves the event and finishes the screen.
        shadowOf(activity).clickMenuItem(R.id.menu_event_done_item)
        assertTrue(activity.isFinishing)

        // the start is rounded up to the next half hour and the note lasts thirty minutes
        val stored = host.awaitInRange(picked, picked.plusDays(1)) { it.title == "Team sync" }
        assertEquals(EventType.Note, stored.type)
        // 10:10 rounds up to 10:30, and 10:30 plus thirty minutes gives 11:00.
        assertEquals(DateTime(2031, 5, 6, 10, 30).millis, stored.start.millis)
        assertEquals(DateTime(2031, 5, 6, 11, 0).millis, stored.end.millis)
        assertEquals("me", stored.inviter)
        // Exactly one create request must have been sent; its first param holds the event as a
        // JSON object.
        val request = host.sent.toList().filterIsInstance<CreateEventRequest>().single()
        assertEquals("Team sync", request.params[0].asJsonObject["title"].asString)
    }

    @Test
    fun savingAnEditLeavesTheEditedInviteesAsTheyWere() {
        // The host is built only so CalendarClient is registered; this test checks neither the
        // store nor the socket.
        FakeCalendarHost()
        val start = DateTime(2031, 5, 6, 10, 30)
        // The internal invitee bob and the external guest address are passed as two separate
        // lists.
        val edited = EventInput(
            "1", "e1", EventType.Note, "Team sync", "", start, start.plusMinutes(30), DateTimeZone.UTC,
            false, null, null, EventType.Note.defaultColor, arrayListOf(), "me",
            arrayListOf(EventInvitee(null, null, null, EventInviteeType.Internal, "bob")),
            arrayListOf(EventInvitee(null, null, null, EventInviteeType.External, "guest@example.com"))
        )
        // a save tried twice, as after a failed one, sends the same two invitees each time
        EventViewModel().update(edited)
        EventViewModel().update(edited)
        // After two updates the input's internal list must still hold bob alone, with neither the
        // external guest nor a second bob added.
        assertEquals(listOf("bob"), edited.internalInvitees.map { it.value })
    }
}
