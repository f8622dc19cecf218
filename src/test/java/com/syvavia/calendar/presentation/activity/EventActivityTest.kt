package com.syvavia.calendar.presentation.activity

import android.widget.EditText
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.repository.datastore.remote.request.CreateEventRequest
import org.joda.time.DateTime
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
        val picked = DateTime(2031, 5, 6, 10, 10)
        val intent = CalendarIntent.EventIntent(host.context).withType(EventType.Note).withDateTime(picked)
        val controller = Robolectric.buildActivity(EventActivity::class.java, intent)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.findViewById<EditText>(R.id.view_input_event_title_edit_text).setText("Team sync")
        shadowOf(activity).clickMenuItem(R.id.menu_event_done_item)
        assertTrue(activity.isFinishing)

        // the start is rounded up to the next half hour and the note lasts thirty minutes
        val stored = host.awaitInRange(picked, picked.plusDays(1)) { it.title == "Team sync" }
        assertEquals(EventType.Note, stored.type)
        assertEquals(DateTime(2031, 5, 6, 10, 30).millis, stored.start.millis)
        assertEquals(DateTime(2031, 5, 6, 11, 0).millis, stored.end.millis)
        assertEquals("me", stored.inviter)
        val request = host.sent.toList().filterIsInstance<CreateEventRequest>().single()
        assertEquals("Team sync", request.params[0].asJsonObject["title"].asString)
    }
}
