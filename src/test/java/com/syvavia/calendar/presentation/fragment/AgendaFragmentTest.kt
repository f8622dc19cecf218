/*
 * Checks that the agenda page lists today plus each day holding a stored event. One note is stored
 * three days ahead at 09:00, and then the fragment is attached to a plain FragmentActivity. The
 * test idles the main looper until the CalendarAdapter has two entries, then checks their days and
 * that the empty-state text is hidden.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.fragment.adapter.CalendarAdapter
import com.syvavia.calendar.repository.datastore.local.EventLocalDataStoreImpl
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The agenda page: today and every day with stored events. */
@RunWith(RobolectricTestRunner::class)
class AgendaFragmentTest {

    @Test
    fun agendaListsTodayAndTheDaysWithEvents() {
        FakeCalendarHost()
        // Three days ahead keeps the event's day apart from today, so the list must show two
        // separate days.
        val day = DateTime.now().plusDays(3).withTime(9, 0, 0, 0)
        // The event uses the default zone, the same one DateTime.now uses, so the dayOfYear checks
        // below compare within one zone.
        EventLocalDataStoreImpl().insertOrUpdateEvent(
            EventEntity.Builder(
                EventType.Note, day, day.plusHours(1), DateTimeZone.getDefault(), false, null, null,
                EventColor.Yellow, arrayListOf(), "me", arrayListOf()
            ).title("Planning").build()
        ).subscribeOn(Schedulers.io()).blockingAwait()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AgendaFragment.builder(null).build())
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.fragment_agenda_recycler_view)
        val adapter = list.adapter as CalendarAdapter
        val deadline = System.currentTimeMillis() + 10000
        // Rows load in the background; the loop waits up to ten seconds for at least two.
        while (adapter.itemCount < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(2, adapter.itemCount)
        // Index 0 is today even though no event is stored for it.
        assertEquals(DateTime.now().dayOfYear, adapter.getDateTime(0).dayOfYear)
        assertEquals(day.dayOfYear, adapter.getDateTime(1).dayOfYear)
        // With events present, the empty text must be hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_agenda_empty_text_view).visibility)
    }
}
