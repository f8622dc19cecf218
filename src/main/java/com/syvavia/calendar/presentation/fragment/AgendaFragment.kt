/*
 * Shows a scrolling agenda of events over a window that runs from the month six months back to the
 * month six months ahead. Once the view exists, the fragment wires the list to an adapter and
 * subscribes to the view model's event stream. Each emission is turned into list items on the IO
 * scheduler, then applied on the main thread, where it also shows or hides the empty message. The
 * subscription lasts until the lifecycle ends. Tapping an event opens the event screen for a
 * result, and the Today menu item scrolls to the adapter's today position.
 */
package com.syvavia.calendar.presentation.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.calendar.R
import com.syvavia.calendar.model.EventEntity
import com.syvavia.calendar.presentation.activity.intent.CalendarIntent
import com.syvavia.calendar.presentation.fragment.adapter.AgendaAdapter
import com.syvavia.calendar.presentation.fragment.adapter.viewholder.ViewHolderListener
import com.syvavia.calendar.viewmodel.AgendaViewModel
import com.syvavia.rxlifecycle.extension.untilLifecycleEnd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime

class AgendaFragment : CalendarFragment() {

  private lateinit var adapter: AgendaAdapter
  private lateinit var linearLayoutManager: LinearLayoutManager

  override fun getLayoutRes() = R.layout.fragment_agenda

  override fun getCurrentDateTime(): DateTime {
    // Cuts seconds and milliseconds so the current time has minute precision.
    return DateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // If now is mid-August, this gives the first of February at 00:00.
    val fromDateTime = DateTime.now().minusMonths(6).withDayOfMonth(1).withTimeAtStartOfDay()
    // Continuing that example, twelve months later is the first of February, which is moved to its
    // last day at 23:59:59.999. The window therefore covers thirteen calendar months, both ends in
    // full.
    val toDateTime = fromDateTime.plusMonths(12).let {
      it.withDayOfMonth(it.dayOfMonth().maximumValue).withMillisOfDay(it.millisOfDay().maximumValue)
    }

    // setup recycler view
    adapter = AgendaAdapter(object : ViewHolderListener<EventEntity> {
      override fun onSelected(t: EventEntity) {
        // Both the row id and the event id are passed on, and either may be used by the event
        // screen.
        val intent = CalendarIntent.EventIntent(context).withId(t.id).withEventId(t.eventId)
        startActivityForResult(intent, CalendarIntent.EventIntent.REQUEST_CODE)
      }
    }).apply { setHasStableIds(true) }
    linearLayoutManager = LinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(R.id.fragment_agenda_recycler_view).apply {
      layoutManager = linearLayoutManager
      adapter = this@AgendaFragment.adapter
    }

    // setup view model
    AgendaViewModel().getPartialEventPagedList(fromDateTime, toDateTime)
        .observeOn(Schedulers.io())
        .map { mapSnapshotToPairOfItems(fromDateTime, toDateTime, it) }
        .map { filterNotEmptyAndToday(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // This runs on the main thread because of the observeOn above it, after the mapping ran
          // on IO. The empty message shows only when the mapped list has no items.
          requireView().findViewById<View>(R.id.fragment_agenda_empty_text_view).isVisible = it.size == 0
          adapter.notifyItemsChanged(it)
        }
        .untilLifecycleEnd(this)
        .subscribeOn(Schedulers.io())
        .subscribe()
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)
    // The inflated menu provides the today item handled in onOptionsItemSelected.
    inflater.inflate(R.menu.menu_calendar, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.menu_calendar_today_item -> {
        // Returning true marks the click as handled, so it is not passed on.
        scrollToToday()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun scrollToToday() {
    // Animates the list to whatever position the adapter reports for today.
    requireView().findViewById<RecyclerView>(R.id.fragment_agenda_recycler_view).smoothScrollToPosition(adapter.getTodayPosition())
  }

  class Builder(private val clientId: String?) {
    fun build(): AgendaFragment {
      val bundle = Bundle()
      // The client ID travels in the arguments, so it survives the fragment being recreated. The
      // fragment is meant to be created through this builder.
      bundle.putString("GOOGLE_SERVER_CLIENT_ID", clientId)
      return AgendaFragment().apply { arguments = bundle }
    }
  }

  companion object {
    /**
     * Gives the same result as calling Builder(clientId) directly.
     */
    fun builder(clientId: String?) = Builder(clientId)
  }

}
