/*
 * Shows a scrollable one-week calendar strip above a list of that week's events. onViewCreated
 * wires the day binder, header binder and scroll listener into the CalendarView and scrolls it to
 * today once async setup is done. Each week that comes into view calls onWeekChanged, which sets
 * the title, builds a new list adapter and subscribes to the view model's events for that week's
 * bounds. One stream feeds both the day cells and the list. The options menu's today item scrolls
 * back to the current date, which fires the same week-change path.
 */
package com.syvavia.calendar.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.WeeklyAdapter
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.calendar.presentation.fragment.view.binder.WeeklyDayBinder
import com.syvavia.calendar.presentation.fragment.view.binder.WeeklyHeaderBinder
import com.syvavia.calendar.viewmodel.WeeklyViewModel
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import org.joda.time.DateTime

class WeeklyFragment : CalendarFragment() {
    /**
     * Replaced with a new instance on every week change, so the list starts empty until the new
     * stream emits.
     */
    private lateinit var adapter: WeeklyAdapter
    /**
     * Created in onViewCreated before any week can scroll into view; onWeekChanged's stream pushes
     * mapped items into it.
     */
    private lateinit var dayBinder: WeeklyDayBinder
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun getLayoutRes(): Int = R.layout.fragment_weekly

    // Keeps today's time when today lies in the visible week, otherwise moves it to the week's first day
    override fun getCurrentDateTime(): DateTime {
        // Seconds and millis are zeroed so the result is precise to the minute.
        var result = DateTime.now().withSecondOfMinute(0)
            .withMillisOfSecond(0)
        // The !! throws when the calendar has no visible day yet, so this must only be called
        // after the calendar has laid out a week.
        val firstDay = requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .findFirstVisibleDay()!!
        val lastDay = requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .findLastVisibleDay()!!

        // Comparing whole dates keeps a week that crosses a year boundary working when today is
        // inside it.
        val today = LocalDate.of(result.year, result.monthOfYear, result.dayOfMonth)
        if (today.isBefore(firstDay.date) || today.isAfter(lastDay.date)) {

            // Keeps the current hour and minute but moves to the week's first day, e.g. at 14:37
            // with next week shown, the result is next week's first day at 14:37.
            result = DateTime.now()
                .withTimeAtStartOfDay()
                .withYear(firstDay.date.year)
                .withMonthOfYear(firstDay.date.monthValue)
                .withDayOfMonth(firstDay.date.dayOfMonth)
                .withHourOfDay(result.hourOfDay)
                .withMinuteOfHour(result.minuteOfHour)

        }

        return result
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dayBinder = WeeklyDayBinder(getCalendarListener())
        requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .dayBinder = dayBinder
        requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .monthHeaderBinder = WeeklyHeaderBinder()
        // Set before setupAsync so the first week shown after setup also triggers onWeekChanged.
        requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .monthScrollListener = ::onWeekChanged

        requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
            .setupAsync(getStartMonth(), getEndMonth(), getFirstDayOfWeek()) {
                // Runs in the setup callback because scrolling before the months are built would
                // have nothing to scroll to.
                requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
                    .scrollToDate(LocalDate.now())
            }

    }

    @SuppressLint("CheckResult", "SetTextI18n")
    private fun onWeekChanged(calendarMonth: CalendarMonth) {
        // In week mode the month holds a single row, so index 0 is its first day and 6 its last,
        // in the order set by getFirstDayOfWeek.
        val startDay = calendarMonth.weekDays[0][0]
        val endDay = calendarMonth.weekDays[0][6]

        val startDate = DateTime
            .now()
            .withYear(startDay.date.year)
            .withMonthOfYear(startDay.date.month.value)
            .withDayOfMonth(startDay.day)
            .withTimeAtStartOfDay()
        // The maximum of millisOfDay is 86,399,999, so endDate is the last millisecond of the
        // week's final day and the range covers the whole week.
        val endDate = DateTime
            .now()
            .withYear(endDay.date.year)
            .withMonthOfYear(endDay.date.month.value)
            .withDayOfMonth(endDay.day)
            .withMillisOfDay(startDate.millisOfDay().maximumValue)

        // A week crossing a year shows both months with years, one crossing a month shows "MMM -
        // MMM, yyyy", and otherwise the full month name and year.
        requireView().findViewById<TextView>(R.id.fragment_weekly_month_name)
            .text = when {
            startDate.year != endDate.year ->
                String.format("%s - %s", startDate.toString("MMM, yyyy"), endDate.toString("MMM, yyyy"))

            endDate.monthOfYear != startDate.monthOfYear ->
                String.format("%s - %s", startDate.toString("MMM"), endDate.toString(" MMM, yyyy"))

            else ->
                startDate.toString("MMMM, yyyy")
        }

        adapter = WeeklyAdapter(object : ViewHolderListener<EventEntity> {
            override fun onSelected(weeklyEvent: EventEntity) {
                // Opens the selected event by both its id and eventId, with request code 0.
                startActivityForResult(
                    CalendarIntent.EventIntent(context)
                        .withId(weeklyEvent.id)
                        .withEventId(weeklyEvent.eventId),
                    0
                )
            }
        })
        adapter.setHasStableIds(true)

        linearLayoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.fragment_weekly_recycler_view)
            .layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.fragment_weekly_recycler_view)
            .adapter = adapter

        // The key is the class name, so every week change registers its subscription under the
        // same key.
        val uniqueId = WeeklyFragment::class.java.simpleName
        // Mapping and filtering run on the io scheduler and every view update runs on the main
        // thread. The day cells get all mapped items, while the list gets only the filtered ones.
        // The stream stops when the fragment's view is destroyed.
        WeeklyViewModel()
            .getPartialEventPagedList(startDate, endDate)
            .observeOn(Schedulers.io())
            .map {
                mapSnapshotToPairOfItems(startDate, endDate, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Day cells get every mapped item here, before filtering, so they can mark all
                // days with events.
                dayBinder.notifyItemsChanged(it)
            }
            .observeOn(Schedulers.io())
            .map { filterNotEmptyAndToday(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                requireView().findViewById<View>(R.id.fragment_weekly_empty_text_view)
                    .isVisible = it.isEmpty()
                adapter.notifyItemsChanged(it)
            }
            .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
            .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
            .doOnCancel { removeFlowableSubscription(uniqueId) }
            .doOnTerminate { removeFlowableSubscription(uniqueId) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * The parent's items are kept, and the calendar menu with the today item is added after them.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_calendar_today_item -> {
                // Scrolling to today fires monthScrollListener, which reloads the title and the
                // event list for that week.
                requireView().findViewById<CalendarView>(R.id.fragment_weekly_calendar_view)
                    .scrollToDate(LocalDate.now())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    class Builder(private val clientId: String?) {
        /**
         * Instances are meant to come from here, with the client id stored in the arguments bundle
         * under "GOOGLE_SERVER_CLIENT_ID".
         */
        fun build(): WeeklyFragment = WeeklyFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString("GOOGLE_SERVER_CLIENT_ID", clientId)
                        }
                }
    }

    companion object {
        /**
         * Entry point for the Builder, which stores the client id in the new fragment's arguments.
         */
        fun builder(clientId: String?) = Builder(clientId)
    }

}
