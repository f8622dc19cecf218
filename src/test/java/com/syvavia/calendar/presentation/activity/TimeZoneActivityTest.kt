/*
 * Checks the time zone picker started with UTC: typing a search narrows its RecyclerView, and
 * tapping the only row left finishes with RESULT_OK and the zone id in EXTRA_TIME_ZONE.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The time zone picker: typing narrows the list, a tap returns the zone's id. */
@RunWith(RobolectricTestRunner::class)
class TimeZoneActivityTest {

    @Test
    fun searchedZoneIsReturned() {
        val host = FakeCalendarHost()
        val intent = CalendarIntent.TimeZoneIntent(host.context).withTimeZone(DateTimeZone.UTC)
        val controller = Robolectric.buildActivity(TimeZoneActivity::class.java, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()

        activity.findViewById<EditText>(R.id.activity_time_zone_edit_text).setText("bangkok")
        val list = activity.findViewById<RecyclerView>(R.id.activity_time_zone_recycler_view)
        val deadline = System.currentTimeMillis() + 10000
        // Filtering finishes asynchronously, so the main looper is idled every 20 ms until one row
        // is left or ten seconds pass.
        while (list.adapter!!.itemCount != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, list.adapter!!.itemCount)
        // Measure and layout make the RecyclerView bind its rows, so child 0 exists to be clicked.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.getChildAt(0).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The lower-case query still matches the Asia/Bangkok zone.
        assertEquals("Asia/Bangkok", shadowOf(activity).resultIntent.getStringExtra("EXTRA_TIME_ZONE"))
    }
}
