/*
 * Checks the month page: it opens on the current month, shows that month's name, and its list
 * holds today followed by each day with a stored event. A note three days ahead is stored and
 * MonthlyFragment is attached. The test then idles the main looper until the list's
 * CalendarAdapter reaches two entries.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** The month page: the calendar opens on this month, and its list shows today and the days with events. */
@RunWith(RobolectricTestRunner::class)
class MonthlyFragmentTest {

    @Test
    fun monthListsTodayAndTheDaysWithEvents() {
        FakeCalendarHost()
        // Three days ahead gives a second day apart from today.
        val day = DateTime.now().plusDays(3).withTime(9, 0, 0, 0)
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
            .add(android.R.id.content, MonthlyFragment.builder(null).build())
            .commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.fragment_monthly_recycler_view)
        // the list gets its adapter when the calendar reports the month it opened on
        val deadline = System.currentTimeMillis() + 10000
        // A missing adapter counts as zero items, so the wait covers the time before one is set.
        while ((list.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The cast fails if the wait ran out before any adapter was set.
        val adapter = list.adapter as CalendarAdapter
        assertEquals(2, adapter.itemCount)
        assertEquals(DateTime.now().dayOfYear, adapter.getDateTime(0).dayOfYear)
        assertEquals(day.dayOfYear, adapter.getDateTime(1).dayOfYear)
        // The header shows the current month as its full name, a comma and the four-digit year.
        assertEquals(DateTime.now().toString("MMMM, yyyy"), activity.findViewById<TextView>(R.id.fragment_monthly_month_name).text.toString())
        // With events present, the empty text must be hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fragment_monthly_empty_text_view).visibility)
    }
}
