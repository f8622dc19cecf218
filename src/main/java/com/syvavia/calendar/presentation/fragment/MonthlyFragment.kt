/*
 * Shows a month grid with a list of events for the span the grid displays. Each time the grid
 * settles on a month, onMonthChanged works out the six-week date range on screen, installs a new
 * list adapter and subscribes to MonthlyViewModel's paged event stream for that range. Each
 * emission is mapped off the main thread and handed to the day binder. It is then passed through
 * filterNotEmptyAndToday and applied to the toolbar, the empty-state text and the list on the main
 * thread. The options menu and getCurrentDateTime both read the grid to find today or the visible
 * month.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.MonthlyAdapter
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.calendar.presentation.fragment.view.binder.MonthlyDayBinder
import com.syvavia.calendar.presentation.fragment.view.binder.MonthlyHeaderBinder
import com.syvavia.calendar.viewmodel.MonthlyViewModel
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate

import org.joda.time.DateTime

/**
 * Instances are normally created through builder(), which stores the client id in the
 * fragment arguments.
 */
class MonthlyFragment constructor() : CalendarFragment() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Created once in onViewCreated and fed every mapped emission so the grid cells can reflect
     * events.
     */
    private lateinit var dayBinder: MonthlyDayBinder
    /**
     * Replaced with a new instance on every month change, together with linearLayoutManager.
     */
    private lateinit var adapter: MonthlyAdapter
    override fun getLayoutRes() = run {
        R.layout.fragment_monthly
    }
    /**
     * Returns now, cut to the whole minute, when the first visible month is the current month.
     * Otherwise it returns day 1 of the visible month at the current hour and minute. For example,
     * at 14:37 while a later month is shown, the result is day 1 of that month at 14:37:00. The !!
     * throws if the grid has no visible month yet.
     */
    override fun getCurrentDateTime(): DateTime
        {
            val currentTime = DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
            val firstVisibleMonth = requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                .findFirstVisibleMonth()!!

            return if (currentTime.monthOfYear == firstVisibleMonth.month && currentTime.year == firstVisibleMonth.year) {
                currentTime
            } else {
                // Day 1 is set after the month, so a day of 31 clamped into a shorter month is
                // still reset to the first.
                DateTime.now()
                    .withTimeAtStartOfDay()
                    .withYear(firstVisibleMonth.year)
                    .withMonthOfYear(firstVisibleMonth.month)
                    .withDayOfMonth(1)
                    .withHourOfDay(currentTime.hourOfDay)
                    .withMinuteOfHour(currentTime.minuteOfHour)
            }
        }
    /**
     * Read after every list refresh; while true, each emission triggers scrollToToday.
     */
    private var scrollToTodayNeeded: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder is attached before setupAsync so the month cells are bound with it from the
        // first layout.
        dayBinder = MonthlyDayBinder(getCalendarListener())
        requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                .setDayBinder(dayBinder)
        requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                .setMonthHeaderBinder(MonthlyHeaderBinder())
        requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                .setMonthScrollListener { onMonthChanged(it) }
        // setupAsync builds the month range asynchronously; only in its callback is the grid ready
        // to scroll to today's date.
        requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                .setupAsync(getStartMonth(), getEndMonth(), getFirstDayOfWeek()) {
                    requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view)
                        .scrollToDate(LocalDate.now())
                }
    }

    private fun onMonthChanged(calendarMonth: CalendarMonth) {
        requireView().findViewById<TextView>(R.id.fragment_monthly_month_name)
            .text = DateTime.now().withYear(calendarMonth.year)
            .withMonthOfYear(calendarMonth.month).toString("MMMM, yyyy")

        // This assumes six week rows of seven days. The first cell of row 0 and the last cell of
        // row 5 can fall in the neighbouring months, so the query covers every date shown.
        val start = calendarMonth.weekDays[0][0]
        val end = calendarMonth.weekDays[5][6]

        val startTime = DateTime.now()
                .withYear(start.date.year)
                .withMonthOfYear(start.date.month.value)
                .withDayOfMonth(start.day)
                .withTimeAtStartOfDay()

        // The maximum of millisOfDay is 86,399,999, which sets the end to 23:59:59.999 so that the
        // last shown day is fully included.
        val endTime = DateTime.now()
                .withYear(end.date.year)
                .withMonthOfYear(end.date.month.value)
                .withDayOfMonth(end.day)
                .withMillisOfDay(startTime.millisOfDay().maximumValue)

        // Tapping an event opens the event screen with its id and eventId, using request code 0.
        adapter = MonthlyAdapter(
                object : ViewHolderListener<EventEntity> {
                    override fun onSelected(entity: EventEntity) {

                        val intent = CalendarIntent.EventIntent(context)
                                .withId(entity.id)
                                .withEventId(entity.eventId)
                        startActivityForResult(intent, 0)
                    }
                })
        adapter.setHasStableIds(true)
        linearLayoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.fragment_monthly_recycler_view)
                .layoutManager = this.linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.fragment_monthly_recycler_view)
                .adapter = this.adapter

        // Every subscription made by this fragment class is tracked under this same key.
        val uniqueId = MonthlyFragment::class.java.simpleName

        // The observeOn switches alternate the work. Mapping and filtering run on the io
        // scheduler. Updates to the day binder and the views run on the main thread.
        // bindUntilEvent ends the stream when the fragment view is destroyed.
        MonthlyViewModel()
                .getPartialEventPagedList(startTime, endTime)
                .observeOn(Schedulers.io())
                .map { mapSnapshotToPairOfItems(startTime, endTime, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { dayBinder.notifyItemsChanged(it) }
                .observeOn(Schedulers.io())
                .map { filterNotEmptyAndToday(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { entities ->
                    // Let the toolbar collapse only when there are events to show
                    val appBarLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.fragment_monthly_collapsing_toolbar_layout)
                    val params = appBarLayout.layoutParams as AppBarLayout.LayoutParams
                    // With events, the collapsing toolbar scrolls away until collapsed. With an
                    // empty list it is pinned, so there is nothing to scroll past.
                    params.scrollFlags = if (entities.isNotEmpty()) {
                        (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
                    } else {
                        AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                    }
                    // Reassigning layoutParams makes the layout apply the changed flags.
                    appBarLayout.layoutParams = params

                    // The empty-state text is visible only when the filtered list has no entries.
                    requireView().findViewById<View>(R.id.fragment_monthly_empty_text_view)
                        .visibility = if (entities.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    // Refresh RecyclerView
                    this.adapter.notifyItemsChanged(entities)

                    // Scroll if user wants to
                    if (this.scrollToTodayNeeded) {
                        scrollToToday()
                    }
                }
                // Dispose when the fragment view is destroyed and track the subscription by id
                .bindUntilEvent(this, FragmentEvent.DESTROY_VIEW)
                .doOnSubscribe { manageFlowableSubscriptions(it, uniqueId) }
                .doOnCancel { removeFlowableSubscription(uniqueId) }
                .doOnTerminate { removeFlowableSubscription(uniqueId) }
                .subscribeOn(Schedulers.io())
                .subscribe()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The calendar menu items are added after whatever the superclass contributes.
        inflater.inflate(R.menu.menu_calendar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The today item scrolls the grid to the current date and consumes the click. Any other
        // item falls through to the superclass.
        if (item.itemId == R.id.menu_calendar_today_item) {
            requireView().findViewById<CalendarView>(R.id.fragment_monthly_calendar_view).scrollToDate(LocalDate.now())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the client id until build. The id may be null, and in that case null is what gets
     * stored in the arguments.
     */
    class Builder(private val clientId: String?) {

        fun build(): MonthlyFragment {
            return MonthlyFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the GOOGLE_SERVER_CLIENT_ID key, so the reader of these
                    // arguments must use the same key.
                    putString("GOOGLE_SERVER_CLIENT_ID", clientId)
                }
            }
        }

    }

    companion object {
        fun builder(clientId: String?): Builder {
            return Builder(clientId)
        }
    }

}
