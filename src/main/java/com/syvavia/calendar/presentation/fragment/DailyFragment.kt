/*
 * Shows one day of events in a WeekView and reloads that day's events whenever the visible range
 * changes. onViewCreated builds an adapter whose range callback records the first visible day and
 * calls onDayChanged, which fetches that day's events on the io scheduler and submits them to the
 * adapter on the main thread. The adapter turns each EventEntity into a WeekViewEntity and opens
 * an event screen on tap. The options menu and scrollToDate move the view to today or to a given
 * date.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.WeekViewEntity
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.viewmodel.DailyViewModel
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd

import androidx.core.content.ContextCompat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_daily.*

import org.joda.time.DateTime
import org.joda.time.Days

class DailyFragment : CalendarFragment() {

  private lateinit var adapter: WeekView.SimpleAdapter<EventEntity>

  override fun getLayoutRes(): Int {
    return R.layout.fragment_daily
  }

  /**
   * Keeps the date of the first visible day but today's time of day, e.g. first visible day March
   * 3 at 14:20 now gives March 3 14:20.
   */
  override fun getCurrentDateTime(): DateTime {
    val current = DateTime.now()
    return current
      .withMillis(fragment_daily_week_view.firstVisibleDate.timeInMillis)
      .withTime(current.hourOfDay, current.minuteOfHour, current.secondOfMinute, current.millisOfSecond)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Captured by the adapter: onRangeChanged writes it and onCreateEntity reads it to number the
    // days of all-day events.
    var firstVisibleDay = DateTime.now()
    adapter = object : WeekView.SimpleAdapter<EventEntity>() {
      override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        // Updated before loading so entities built for the new day count from it.
        firstVisibleDay = DateTime(firstVisibleDate.timeInMillis)
        onDayChanged(DateTime(firstVisibleDate.time))
      }

      // A worked case: an all-day event from March 1 to March 3 viewed on March 2 gets the suffix
      // (2/3), both counts being whole days plus one.
      override fun onCreateEntity(item: EventEntity): WeekViewEntity {
        // context!! throws if the fragment is detached when an entity is built.
        val color = ContextCompat.getColor(context!!, item.color.colorRes)
        val style = WeekViewEntity.Style.Builder()
            .setBackgroundColor(color)
            .build()
        // Null or empty titles fall back to the hint string.
        val title = if (item.title.isNullOrEmpty()) context!!.getString(R.string.calendar_event_input_item_no_title_hint)
        else item.title!!

        // All-day events show "title (current day/total days)"
        return WeekViewEntity.Event.Builder(item)
            .setId(item.id.hashCode().toLong())
            .setTitle(if (item.isAllDay) String.format(
                "%s (%s/%s)",
                title,
                Days.daysBetween(item.start, firstVisibleDay).days + 1,
                Days.daysBetween(item.start, item.end).days + 1
            ) else title)
            .setAllDay(item.isAllDay)
            .setStartTime(item.start.toCalendar(Locale.getDefault()))
            .setEndTime(item.end.toCalendar(Locale.getDefault()))
            .setStyle(style)
            .build()
      }

      override fun onEventClick(data: EventEntity) {
        val intent = CalendarIntent.EventIntent(context)
          .withId(data.id)
          .withEventId(data.eventId)
        // Launched with request code 0.
        startActivityForResult(intent, 0)
      }
    }
    fragment_daily_week_view.adapter = adapter
    fragment_daily_week_view.eventPaddingHorizontal = resources.getDimensionPixelSize(R.dimen.margin_9dp)
    fragment_daily_week_view.eventPaddingVertical = resources.getDimensionPixelSize(R.dimen.margin_9dp)
    fragment_daily_week_view.overlappingEventGap = resources.getDimensionPixelSize(R.dimen.overlapping_event_gap)
    fragment_daily_week_view.eventTextSize = resources.getDimensionPixelSize(R.dimen.text_size_12sp)

    // Loads today once before the view reports its first range.
    onDayChanged(DateTime.now())
  }

  /**
   * Each call builds a new DailyViewModel and a new subscription tied to this fragment's
   * lifecycle.
   */
  fun onDayChanged(today: DateTime) {
    val startToday = today.withTimeAtStartOfDay()
    // The day's last millisecond, 23:59:59.999, so the query spans the whole day.
    val endToday = startToday.withMillisOfDay(startToday.millisOfDay().maximumValue)
    DailyViewModel()
        .getPartialEventPagedList(startToday, endToday)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          adapter.submitList(it)
        }
        .untilLifecycleEnd(this, DailyFragment::class.java.simpleName)
        .subscribeOn(Schedulers.io())
        .subscribe()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    inflater.inflate(R.menu.menu_calendar, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.menu_calendar_today_item) {
      // Scrolls to the current moment, not to midnight.
      fragment_daily_week_view.scrollToDateTime(Calendar.getInstance())
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun scrollToDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // Returns without scrolling if the view is not inflated.
    val dailyView = fragment_daily_week_view ?: return
    val calendar = Calendar.getInstance()
    // Calendar months are zero-based, so a monthOfYear of 3 becomes Calendar.MARCH.
    calendar.set(year, monthOfYear - 1, dayOfMonth, 0, 0)
    dailyView.scrollToDateTime(calendar)
  }

  class Builder(private val clientId: String?) {
    fun build(): DailyFragment {
      // The builder always sets the client id argument.
      return DailyFragment().apply {
        arguments = Bundle().also {
          // A null clientId is stored as a null string argument.
          it.putString("GOOGLE_SERVER_CLIENT_ID", clientId)
        }
      }
    }
  }

  companion object {
    fun builder(clientId: String?) = Builder(clientId)
  }
}
