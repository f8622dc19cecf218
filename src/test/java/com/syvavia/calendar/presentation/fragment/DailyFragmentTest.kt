/*
 * Checks that the day page draws today's stored event and that tapping it opens EventActivity for
 * that id. A six-hour note starting at noon is stored, and then DailyFragment is attached. The
 * test redraws the WeekView into an offscreen bitmap and taps a point a little below its middle.
 * It repeats this every 20 ms until an activity start is recorded or ten seconds pass.
 */
package com.syvavia.calendar.presentation.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import com.alamkanak.weekview.WeekView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventColor
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.model.EventType
import com.syvavia.calendar.model.FakeCalendarHost
import com.syvavia.calendar.presentation.activity.EventActivity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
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

/** The day page: today's events are laid out by time, and tapping one opens it. */
@RunWith(RobolectricTestRunner::class)
class DailyFragmentTest {

    @Test
    fun tappingTodaysEventOpensIt() {
        FakeCalendarHost()
        // Noon today in the default zone, the zone the event is stored with.
        val start = DateTime.now().withTime(12, 0, 0, 0)
        val event = EventEntity.Builder(
            EventType.Note, start, start.plusHours(6), DateTimeZone.getDefault(), false, null, null,
            EventColor.Blue, arrayListOf(), "me", arrayListOf()
        ).id("noon").title("Workshop").build()
        // Stored before the fragment is attached.
        EventLocalDataStoreImpl().insertOrUpdateEvent(event).subscribeOn(Schedulers.io()).blockingAwait()

        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, DailyFragment.builder(null).build())
            .commitNow()
        val week = activity.findViewById<WeekView>(R.id.fragment_daily_week_view)

        // 12:00 to 18:00 covers the day column's 15:00, a little below its middle
        val time = SystemClock.uptimeMillis()
        val deadline = System.currentTimeMillis() + 10000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            // Drawing lays out the loaded event's rectangle, and a tap can only hit the event
            // after the view has been drawn with it.
            week.draw(Canvas(Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888)))
            val x = week.width / 2f
            val y = week.height * 0.6f
            week.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            week.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EventActivity::class.java.name, opened.component!!.className)
        // The opened intent carries the stored id noon.
        assertEquals("noon", CalendarIntent.EventIntent.getId(opened))
    }
}
