package com.syvavia.calendar.presentation.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.view.binder.CalendarDayBinder
import com.trello.rxlifecycle3.components.support.RxFragment
import java.time.DayOfWeek
import java.time.YearMonth
import org.joda.time.DateTime
import org.joda.time.Days

const val GOOGLE_SERVER_CLIENT_ID = "GOOGLE_SERVER_CLIENT_ID"

@Suppress("TooManyFunctions")
abstract class CalendarFragment : RxFragment() {

    fun setCalendarListener(listener: CalendarDayBinder.CalendarListener) {
        this.listener = listener
    }

    fun getCalendarListener(): CalendarDayBinder.CalendarListener? = listener

    private var listener: CalendarDayBinder.CalendarListener? = null

    abstract fun getLayoutRes(): Int

    abstract fun getCurrentDateTime(): DateTime

    open fun scrollToToday() { }

    open fun scrollToDate(year: Int, monthOfYear: Int, dayOfMonth: Int) { }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear() // Remove all default menu
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuCount = menu.size()
        if (menuCount > 0) {
            for (i in 0 until menuCount) {
                menu.getItem(i).icon?.mutate()?.colorFilter =
                    PorterDuffColorFilter(
                        CalendarClient.colorApi.color,
                        PorterDuff.Mode.SRC_ATOP,
                    )
            }
        }
        menu.findItem(R.id.menu_calendar_settings_item).isVisible =
            arguments?.getString(GOOGLE_SERVER_CLIENT_ID)?.isNotEmpty() == true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_calendar_settings_item -> {
                startActivity(
                    CalendarIntent.SettingsIntent(requireContext())
                        .withClientId(arguments?.getString(GOOGLE_SERVER_CLIENT_ID))
                )
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun getStartMonth(): YearMonth {
        val now = YearMonth.now()
        return YearMonth.of(now.year - 1, now.month) // Back 1 year
    }

    fun getEndMonth(): YearMonth {
        val now = YearMonth.now()
        return YearMonth.of(now.year + 1, now.month) // Next 1 year
    }

    fun getFirstDayOfWeek(): DayOfWeek = DayOfWeek.SUNDAY

    fun mapSnapshotToPairOfItems(
        start: DateTime,
        end: DateTime,
        snapshot: List<EventEntity>,
    ): ArrayList<Pair<DateTime, ArrayList<EventEntity>>> {
        val dateWithEventPairs = ArrayList<Pair<DateTime, ArrayList<EventEntity>>>()
        val daysBetween = Days.daysBetween(start, end).days
        for (day in 0..daysBetween) {
            val dateTime = start.plusDays(day)
            val endDate =
                dateTime.withMillisOfDay(dateTime.millisOfDay().maximumValue)
            val childList = ArrayList<EventEntity>()
            val list = snapshot.filter {
                (it.start.millis < dateTime.millis && it.end.millis > dateTime.millis) ||
                    (it.start.millis in dateTime.millis..endDate.millis)
            }
            childList.addAll(list)
            dateWithEventPairs.add(Pair(dateTime, childList))
        }
        return dateWithEventPairs
    }

    fun filterNotEmptyAndToday(
        items: ArrayList<Pair<DateTime, ArrayList<EventEntity>>>,
    ): ArrayList<Pair<DateTime, ArrayList<EventEntity>>> {
        return items.filter {
            it.second.size > 0 ||
                (
                    it.first.dayOfYear == DateTime.now().dayOfYear &&
                        it.first.year == DateTime.now().year
                    )
        }.toCollection(ArrayList())
    }
}
